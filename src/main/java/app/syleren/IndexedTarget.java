/*
 * Immutable record tying a start and an end index to a MethodInvocationReporter; nothing checks
 * how start relates to end.
 */
package app.syleren;

public final class IndexedTarget {
    public final int end;
    public final int start;
    public final MethodInvocationReporter target;

    public IndexedTarget(int start, int end, MethodInvocationReporter methodInvocationReporter) {
        this.start = start;
        this.end = end;
        this.target = methodInvocationReporter;
    }
}
