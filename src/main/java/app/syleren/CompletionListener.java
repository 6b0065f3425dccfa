package app.syleren;

/**
 * Told once a task has finished, with the finished task (its result or its failure can be read
 * from it); MultiTarget's latch role counts down here, ContentInfoWrapper's pending result reports
 * itself here.
 */
public interface CompletionListener {
    void onComplete(TaskResult task);
}
