/*
 * A shared singleton handler: completion does nothing, and every error is declined, since
 * handleError returns false.
 */
package app.syleren;

public final class NoOpHandler implements CompletionHandle, ErrorHandle {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override // app.syleren.CompletionHandle
    public final void onComplete() {
    }

    @Override // app.syleren.ErrorHandle
    public final boolean handleError(Throwable th) {
        return false;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringTable.INSTANCE.get(1519);
    }
}
