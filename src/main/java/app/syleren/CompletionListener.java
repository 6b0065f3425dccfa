/*
 * Callback given the finished task once its result is set.
 */
package app.syleren;

/**
 * Told when a task's result is set, with the finished task.
 */
public interface CompletionListener {
    void onComplete(TaskResult task);
}
