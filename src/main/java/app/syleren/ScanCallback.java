/*
 * Listens to a Play services Task. onFailure writes a warning with the exception under the
 * CodeScanner tag, and onComplete runs the cleanup.
 */
package app.syleren;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/**
 * The scan task's failure and completion listeners (the kind tells the screens' uses apart). Completion runs the cleanup that closes
 * the camera frame and lets the next one in, whatever the outcome; a failure is only logged, so the cleanup
 * runs once.
 */
public final class ScanCallback implements OnFailureListener, OnCompleteListener {
    public final Runnable cleanup;
    public final int kind;

    public ScanCallback(Runnable cleanup, int kind) {
        Checks.checkNotNullParameter(cleanup, "cleanup");
        this.cleanup = cleanup;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        // The exception is passed as the throwable argument, so its stack trace reaches the log.
        Log.w("CodeScanner", "Reading codes from a camera frame failed", e);
    }

    @Override
    public final void onComplete(Task task) {
        // Called for success and failure alike, so the cleanup is given no result and must work
        // without one.
        this.cleanup.run();
    }
}
