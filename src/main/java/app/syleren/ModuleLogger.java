/*
 * Logs events for one module, allowing at most one event per LogEventType every 30 seconds and
 * sending each on a background executor. The constructor records the package name and signature
 * and starts two background tasks, one of which supplies the library version once complete. It
 * sets dynamicVersion for module ids listed in MODULE_IDS, and -1 for others. log checks and
 * updates lastLogTimestamps before building the request.
 */
package app.syleren;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import guard.StringLookup;

public final class ModuleLogger {
    public static final ModuleIdSet MODULE_IDS = new ModuleIdSet(new Object[]{StringLookup.get(1864), "com.google.android.gms.vision.barcode"});
    /** The device's language tags, read once per process (DispatchTask). */
    public static ImmutableList languageTags;
    public final ClientConfigSource clientConfig;
    public final EventSender eventSender;
    public final int dynamicVersion;
    public final String moduleId;
    public final String packageName;
    public final String packageSignature;
    public final Task latestVersionTask;
    public final Task fallbackVersionTask;
    public final HashMap lastLogTimestamps = new HashMap();
    public final HashMap loggedEvents = new HashMap();

    public ModuleLogger(Context context, EventSender eventSender, ClientConfigSource clientConfigSource, String str) {
        this.packageName = context.getPackageName();
        this.packageSignature = AppInfo.getSignature(context);
        this.eventSender = eventSender;
        this.clientConfig = clientConfigSource;
        SdkInit.ensureInitialized();
        this.moduleId = str;
        TaskLoader.getInstance();
        this.latestVersionTask = TaskLoader.schedule(new LoggerCallable(1, this));
        TaskLoader.getInstance();
        this.fallbackVersionTask = TaskLoader.schedule(new SenderCallable(eventSender, 1));
        ModuleIdSet moduleIdSet = MODULE_IDS;
        this.dynamicVersion = moduleIdSet.containsKey(str) ? ClientInfo.getModuleVersion(context, (String) moduleIdSet.get(str), false) : -1;
    }

    /**
     * Nearest-rank pick by list position: index = ceil(d / 100 * size) - 1, clamped at 0. With 10
     * entries and d = 90, ceil(9) - 1 = 8, the ninth entry; d = 0 gives index 0, and an empty list
     * throws.
     */
    public static long percentileValue(ArrayList arrayList, double d) {
        return ((Long) arrayList.get(Math.max(((int) Math.ceil((d / 100.0d) * arrayList.size())) - 1, 0))).longValue();
    }

    public final void log(EventBuilder eventBuilder, LogEventType eventKey) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (shouldLog(eventKey, elapsedRealtime)) {
            // The time is recorded before dispatching, so a second call within 30 seconds is
            // skipped even while the first is still being sent.
            this.lastLogTimestamps.put(eventKey, Long.valueOf(elapsedRealtime));
            LogRequest eventData = eventBuilder.build();
            String libraryVersion = getLibraryVersion();
            Object obj = TaskLoader.lock;
            BackgroundExecutor.INSTANCE.execute(new DispatchTask(this, eventData, eventKey, libraryVersion, 1));
        }
    }

    public final String getLibraryVersion() {
        Task versionTask = this.latestVersionTask;
        if (versionTask.isComplete()) {
            return (String) versionTask.getResult();
        }
        return LibraryVersion.getInstance().getVersion(this.moduleId);
    }

    public final boolean shouldLog(LogEventType eventKey, long j) {
        // More than 30000 ms must pass; a call exactly 30 seconds later is still dropped.
        return this.lastLogTimestamps.get(eventKey) == null || j - ((Long) this.lastLogTimestamps.get(eventKey)).longValue() > TimeUnit.SECONDS.toMillis(30L);
    }
}
