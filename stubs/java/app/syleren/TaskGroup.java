/*
 * Stand-in: ML Kit internal task-queue role of ExecutionCallable that nothing in the app builds or calls;
 * here so that ExecutionCallable compiles.
 */
package app.syleren;

public class TaskGroup {
}
