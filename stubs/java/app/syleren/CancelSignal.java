// Stand-in: Play services tasks' CancellationTokenSource role (ML Kit's TaskQueue.submit takes one and makes
// one) of SharedSqlStatement that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

public final class CancelSignal {
    public final int kind;
    // The token this source cancels (TaskCompletion's token constructor takes it as a TaskLink).
    public final Object parent = new TaskLink();

    public CancelSignal(int kind) {
        this.kind = kind;
    }

    public final boolean isCancelled() {
        return ((TaskLink) this.parent).isCancellationRequested();
    }

    public final void cancel() {
        ((TaskLink) this.parent).cancel();
    }
}
