package app.syleren;

import java.util.Iterator;
import java.util.ServiceLoader;

/*
 * Stand-in: kotlinx.coroutines internal role (FastServiceLoader, which finds the MainDispatcherFactory
 * services) of MainDispatcherLoader that nothing in the app builds or calls; here so that
 * MainDispatcherLoader compiles. ExecutableTask plays the MainDispatcherFactory role there.
 */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static Iterator dispatcherFactories() {
        return ServiceLoader.load(ExecutableTask.class, ExecutableTask.class.getClassLoader()).iterator();
    }
}
