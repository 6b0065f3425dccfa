/*
 * A single hook that a dispatcher implements to learn when one of its tasks has run.
 */
package app.syleren;

/**
 * The context a scheduled task (TimedTask) runs in: told once the task has run, so that its
 * dispatcher can account for it (kotlinx's TaskContext).
 */
public interface TaskHandler {
    void onTaskFinished();
}
