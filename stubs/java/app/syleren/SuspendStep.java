package app.syleren;

/**
 * Stand-in: the step type of the library continuation copy SuspendContinuation3 (a field that
 * nothing in the app sets or calls); here so that SuspendContinuation3 compiles.
 */
public interface SuspendStep {
}
