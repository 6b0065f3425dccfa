/*
 * Passes a future's completer to a CaptureTask on the owner's executor and returns a string label
 * at once, before the task runs. caseIndex picks task variant 0 or 1 and which label comes back.
 */
package app.syleren;

public final class CaptureRequestAdapter implements RequestSubmitter {

    public final int caseIndex;

    public final CaptureController owner;

    public CaptureRequestAdapter(CaptureController captureController, int i) {
        this.caseIndex = i;
        this.owner = captureController;
    }

    @Override
    public final String attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer request) {
        // Only 0 selects the first variant; every other value, negatives included, takes the
        // default branch.
        switch (caseIndex) {
            case 0:
                CaptureController captureController = this.owner;
                // getClass() throws NullPointerException here if owner is null, before anything is
                // queued.
                captureController.getClass();
                captureController.executor.execute(new CaptureTask(captureController, request, 0));
                return "addCaptureRequestOptions";

            default:
                CaptureController captureController2 = this.owner;
                captureController2.getClass();
                captureController2.executor.execute(new CaptureTask(captureController2, request, 1));
                return StringTable.StringLookup.get(66);
        }

    }
}
