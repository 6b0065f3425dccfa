/*
 * then may throw any Exception, so whoever calls it must handle that failure.
 */
package app.syleren;

/**
 * Runs when a pending task completes and turns its outcome into the next task's result.
 */
public interface TaskContinuation {
    Object then(PendingTask task) throws Exception;
}
