/*
 * Runs a Runnable once on the next frame of the calling thread's Choreographer, which needs a
 * Looper.
 */
package app.syleren;

import android.view.Choreographer;

public abstract class FrameCallbacks {
    public static void postOnNextFrame(Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new RunnableFrameCallback(runnable));
    }
}
