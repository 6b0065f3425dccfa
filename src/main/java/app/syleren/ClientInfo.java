/*
 * Declares the session tracker's interface and two static helpers. One ties a coroutine job to the
 * tracker's pending queue for as long as the job runs. The other asks Play services'
 * DynamiteModule for a module's local or remote version.
 */
package app.syleren;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * The app's session tracker as the screens and services see it (TimeoutServiceImpl): it knows
 * which activities are shown, when the user last acted, and which jobs must finish before an idle
 * timeout may send the user to the relogin screen.
 */
public interface ClientInfo {

    /**
     * Keeps job in the tracker's pending queue while it runs, so the idle timeout waits for it
     * (IdleTimeoutLoop checks the queue before asking for a relogin). Returns the job.
     */
    static Job dispatchCoroutine(Job job, ClientInfo clientInfo) {
        Checks.checkNotNullParameter(job, "job");
        Checks.checkNotNullParameter(clientInfo, "clientInfo");
        // The cast means only a TimeoutServiceImpl can be passed; any other ClientInfo fails with
        // ClassCastException.
        TimeoutServiceImpl tracker = (TimeoutServiceImpl) clientInfo;
        // The idle timeout reads this queue too, so both the add and the later remove lock on it.
        synchronized (tracker.pendingQueue) {
            tracker.pendingQueue.add(job);
        }
        // The handler runs however the job ends, whether it completes, fails or is cancelled, so
        // no ended job stays in the queue and holds back the timeout; for a job that has already
        // ended it runs at once.
        job.invokeOnCompletion(cause -> {
            synchronized (tracker.pendingQueue) {
                tracker.pendingQueue.remove(job);
            }
            return Unit.INSTANCE;
        });
        return job;
    }

    /**
     * Version of the Play services module moduleId: the version bundled with the app when local is
     * true, else the one installed on the device; 0 when there is none.
     */
    static int getModuleVersion(Context context, String moduleId, boolean local) {
        return local ? DynamiteModule.getLocalVersion(context, moduleId) : DynamiteModule.getRemoteVersion(context, moduleId);
    }
}
