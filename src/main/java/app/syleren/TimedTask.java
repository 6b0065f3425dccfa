/*
 * Abstract Runnable that carries a mutable long delay and a TaskHandler for subclasses.
 */
package app.syleren;

public abstract class TimedTask implements Runnable {
    public long delay;
    public TaskHandler handler;

    public TimedTask(long j, TaskHandler taskHandler) {
        this.delay = j;
        this.handler = taskHandler;
    }
}
