/*
 * A titled, prioritized task that maps a list of items to a TaskResult and may throw reflection
 * exceptions.
 */
package app.syleren;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface ExecutableTask {
    TaskResult execute(List items) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    String getTitle();

    int getPriority();
}
