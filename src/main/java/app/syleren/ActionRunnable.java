/*
 * Runs one deferred session rebuild for a target. The kind field chooses how target and source are
 * cast: 0 is surface, 1 is capture, 2 is viewer and any other value is group. Each branch creates
 * and applies a new session only when the target still reports the stored tag as current, and then
 * notifies a reset. All fields are fixed at construction, so one instance repeats the same action
 * each time it runs.
 */
package app.syleren;

import java.util.Set;

public final class ActionRunnable implements Runnable2 {
    /**
     * Selects the branch in run(). A kind that does not match the runtime types of target and
     * source makes the casts throw ClassCastException.
     */
    public final int kind;
    public final Target target;
    public final String tag;
    public final Source source;
    public final Config config;

    public ActionRunnable(Target target, String str, Source source, Config config, int i) {
        this.kind = i;
        this.target = target;
        this.tag = str;
        this.source = source;
        this.config = config;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Config config = this.config;
        Source source = this.source;
        String str = this.tag;
        Target target = this.target;
        switch (i) {
            case 0:
                SurfaceTarget surfaceTarget = (SurfaceTarget) target;
                SurfaceOptions surfaceOptions = (SurfaceOptions) source;

                // getClass() serves as a null check: a null target throws NullPointerException
                // here, before any state changes.
                surfaceTarget.getClass();
                SchemaUtil.checkThread();
                // Any pending session is closed and dropped before the tag check, so it is
                // discarded even when no new session is built.
                PendingSession pendingSession = surfaceTarget.pendingSession;
                if (pendingSession != null) {
                    pendingSession.close();
                    surfaceTarget.pendingSession = null;
                }
                surfaceTarget.tracker.clear();
                // The tag check guards against stale work. If a different tag became current after
                // this action was created, nothing new is applied.
                if (surfaceTarget.isCurrent(str)) {
                    surfaceTarget.apply(surfaceTarget.createSession(str, surfaceOptions, config).build());
                    surfaceTarget.notifyReset();
                }
                break;
            case 1:
                CaptureTarget captureTarget = (CaptureTarget) target;
                CaptureOptions captureOptions = (CaptureOptions) source;
                CaptureDefaults captureDefaults = CaptureTarget.DEFAULTS;

                // A stale tag only marks the capture target inactive; no session is created.
                if (!captureTarget.isCurrent(str)) {
                    captureTarget.setActive(false);
                } else {
                    CaptureManager manager = captureTarget.captureManager;
                    manager.getClass();
                    SchemaUtil.checkThread();
                    // busy stays true while the session is built and applied. It is cleared just
                    // before processNext, so processNext runs with the manager no longer busy.
                    manager.busy = true;
                    captureTarget.setActive(true);
                    // The object returned by createSession is stored in captureTarget.session
                    // before its build() result is applied.
                    captureTarget.apply((captureTarget.session = captureTarget.createSession(str, captureOptions, config)).build());
                    captureTarget.notifyReset();
                    CaptureManager manager2 = captureTarget.captureManager;
                    manager2.getClass();
                    SchemaUtil.checkThread();
                    manager2.busy = false;
                    manager2.processNext();
                    break;
                }
                break;
            case 2:
                ViewerTarget viewerTarget = (ViewerTarget) target;
                ViewerOptions viewerOptions = (ViewerOptions) source;
                ViewerDefaults viewerDefaults = ViewerTarget.DEFAULTS;

                if (viewerTarget.isCurrent(str)) {
                    viewerTarget.apply(viewerTarget.createSession(str, viewerOptions, config).build());
                    viewerTarget.notifyReset();
                    // This return has the same effect as break, because nothing follows the
                    // switch.
                    return;
                }
                break;

            default:
                GroupTarget groupTarget = (GroupTarget) target;
                // The group is reset before the tag check, whatever the outcome of that check.
                groupTarget.reset();
                if (groupTarget.isCurrent(str)) {
                    // Unlike the other branches, the created session is applied directly without
                    // build(), and source is passed without a cast.
                    groupTarget.apply(groupTarget.createSession(str, source, config));
                    groupTarget.notifyReset();

                    VirtualCameraAdapter virtualCameraAdapter = groupTarget.adapter;
                    virtualCameraAdapter.getClass();
                    SchemaUtil.checkThread();
                    // After a group rebuild, setListener is called again for each target in the
                    // adapter's key set.
                    for (Target child : (Set<Target>) virtualCameraAdapter.keys) {
                        virtualCameraAdapter.setListener(child);
                    }
                }
                break;
        }
    }
}
