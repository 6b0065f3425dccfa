/*
 * Makes WorkerThread instances that carry a shared name and priority, which callers set
 * beforehand.
 */
package app.syleren;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory4 implements ThreadFactory {
    public String name;
    public int priority;

    @Override
    public final Thread newThread(Runnable runnable) {
        return new WorkerThread(runnable, name, priority);
    }
}
