package app.syleren;

import androidx.lifecycle.LifecycleOwner;

/*
 * Stand-in: androidx.lifecycle internal role (ProcessLifecycleOwner's ReportFragment
 * ActivityInitializationListener) of ResumeTracker that nothing in the app builds or calls; here so
 * that ResumeTracker compiles.
 */
public final class InitListener {
    // The process lifecycle owner (ResumeTracker) whose counters the activity callbacks move.
    public final LifecycleOwner tracker;

    public InitListener(LifecycleOwner tracker) {
        this.tracker = tracker;
    }
}
