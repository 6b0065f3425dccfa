/*
 * Stand-in: ML Kit common's thread-pool internal role (the per-thread queue of tasks that
 * SerialTaskRunnable fills and drains) that nothing in the app builds or calls; here so that class
 * compiles.
 */
package app.syleren;

import java.util.Deque;

public final class TaskQueueHolder {
    public static final ThreadLocal<Deque<Runnable>> QUEUE = new ThreadLocal<>();

    private TaskQueueHolder() {
    }
}
