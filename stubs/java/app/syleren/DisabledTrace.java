/*
 * Stand-in: ML Kit internal no-op trace section role of ExecutionCallable that nothing in the app builds or calls;
 * here so that ExecutionCallable compiles.
 */
package app.syleren;

public final class DisabledTrace extends TraceSection {
    public static final DisabledTrace INSTANCE = new DisabledTrace();

    private DisabledTrace() {
        super("");
    }

    @Override
    public void start() {
    }

    @Override
    public void close() {
    }
}
