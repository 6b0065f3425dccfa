package app.syleren;

/*
 * Stand-in: androidx.lifecycle internal role (ProcessLifecycleOwner's ReportFragment
 * ActivityInitializationListener) of ResumeTracker that nothing in the app builds or calls; here so
 * that ResumeTracker compiles.
 */
public final class InitListener {
    public final ResumeTracker tracker;

    public InitListener(ResumeTracker tracker) {
        this.tracker = tracker;
    }
}
