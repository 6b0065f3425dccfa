/*
 * Contract for running a task after a delay and removing pending tasks by id.
 */
package app.syleren;

public interface DelayScheduler {

    Disposable schedule(long delay, Runnable task, OperatorChain executor);

    void remove(long id, PendingTask task);
}
