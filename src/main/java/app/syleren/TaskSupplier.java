/*
 * A one-method supplier whose toResult yields the task's record as a TaskResult.
 */
package app.syleren;

/**
 * Makes the record of one detector task (its request and detector type), wrapped for logging.
 */
public interface TaskSupplier {
    TaskResult toResult();
}
