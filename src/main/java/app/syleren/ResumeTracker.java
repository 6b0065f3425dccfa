/*
 * Process-wide lifecycle owner that turns activity resume counts into events on one
 * LifecycleRegistry. Only the first resume after none dispatches ON_RESUME, or cancels a pause
 * that was delayed on the handler.
 */
package app.syleren;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import android.os.Handler;

public final class ResumeTracker implements LifecycleOwner
{

    public static final ResumeTracker INSTANCE = new ResumeTracker();

    public Handler handler;
    public int resumedCounter;
    public int startedCounter;
    /**
     * Both flags start true, so the very first resume is treated as coming after a pause and
     * dispatches ON_RESUME.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final DispatchRunnable delayedPauseRunnable = new DispatchRunnable(this, 24, null);
    public final InitListener initializationListener = new InitListener(this);

    public final void activityResumed()
    {
        // Only the step from 0 to 1 resumed activities matters; further resumes just raise the
        // count.
        if (++resumedCounter == 1)
        {
            if (pauseSent)
            {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            }
            else
            {
                // A pending pause is cancelled instead of sending a new resume
                Handler handler = this.handler;
                // This branch needs handler to be set already, because the pending pause runnable
                // was posted on it.
                Checks.checkNotNull(handler);
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override
    public final Lifecycle getLifecycle()
    {
        return registry;
    }
}
