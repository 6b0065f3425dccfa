/*
 * Stand-in: Play Core internal role (the service-connection manager whose binder BinderDeathHandler
 * watches: its logger, name, cleanup and queued calls) that nothing in the app builds or calls; here so
 * that BinderDeathHandler compiles.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BinderOwner {
    public final LogSink logger;
    public final String name;
    public final AtomicReference cleanupRef = new AtomicReference();
    public final ArrayList pendingCalls = new ArrayList();

    public BinderOwner(LogSink logger, String name) {
        this.logger = logger;
        this.name = name;
    }
}
