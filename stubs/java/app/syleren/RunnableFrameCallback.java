// Stand-in: library internal role (a Choreographer frame callback that runs a Runnable) of FrameCallbacks
// that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

import android.view.Choreographer;

/** Runs its runnable on the next frame. */
public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public RunnableFrameCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.runnable.run();
    }
}
