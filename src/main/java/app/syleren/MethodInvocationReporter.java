/*
 * Completion listener that reports one API method invocation as telemetry. When the task finishes
 * it checks the owner's and the root telemetry settings and finds the client record. It then works
 * out status and error codes and optional timing. It posts a MethodInvocation with batching
 * settings to the owner's handler as message 18. findTelemetryConfiguration decides whether a
 * connected client's per-connection settings allow the method key at all.
 */
package app.syleren;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import java.util.ArrayList;

public final class MethodInvocationReporter implements OnCompleteListener {

    /**
     * onComplete reads key as a ClientKey and owner as a TelemetryOwner, as the second constructor
     * stores them.
     */
    public final Object key;
    public final Object owner;
    /**
     * Wall-clock start time; a value of 0 or less turns timing off.
     */
    public final long startTime;
    public int clientId;
    /**
     * Elapsed-realtime start, so the measured duration does not depend on wall-clock changes.
     */
    public final long startElapsed;

    public MethodInvocationReporter(String name, long time, int id, long elapsed, ArrayList list) {
        owner = name;
        startTime = time;
        clientId = id;
        startElapsed = elapsed;
        key = list;
    }

    /**
     * Returns the per-connection config only if invocation telemetry is on, the method key passes
     * the lists and the record's invocation count is below the logged limit; otherwise it returns
     * null.
     */
    public static ConnectionTelemetryConfiguration findTelemetryConfiguration(ClientRecord record, BaseGmsClient client, int methodKey) {
        ConnectionTelemetryConfiguration telemetryConfiguration = client.getTelemetryConfiguration();
        if (telemetryConfiguration != null && telemetryConfiguration.getMethodInvocationTelemetryEnabled()) {
            int[] methodInvocationMethodKeyAllowlist = telemetryConfiguration.getMethodInvocationMethodKeyAllowlist();
            int index = 0;
            // An allowlist, when present, decides alone and the disallowlist is not read:
            // allowlist {3, 7} accepts key 7 and rejects key 5.
            if (methodInvocationMethodKeyAllowlist != null) {
                while (true) {
                    if (index >= methodInvocationMethodKeyAllowlist.length) {
                        return null;
                    }
                    if (methodInvocationMethodKeyAllowlist[index] == methodKey) {
                        break;
                    }
                    index++;
                }
            } else {
                // Without an allowlist, every key is accepted unless the disallowlist contains it;
                // with no lists at all, every key is accepted.
                int[] methodInvocationMethodKeyDisallowlist = telemetryConfiguration.getMethodInvocationMethodKeyDisallowlist();
                if (methodInvocationMethodKeyDisallowlist != null) {
                    for (; index < methodInvocationMethodKeyDisallowlist.length; index++) {
                        if (methodInvocationMethodKeyDisallowlist[index] == methodKey) {
                            return null;
                        }
                    }
                }
            }
            if (record.invocationCount < telemetryConfiguration.getMaxMethodInvocationsLogged()) {
                return telemetryConfiguration;
            }
            return null;
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        TelemetryOwner telemetryOwner = (TelemetryOwner) owner;
        // Nothing is reported when the owner has telemetry off, or when a root config exists and
        // disables invocation telemetry; a missing root config does not stop reporting.
        if (!telemetryOwner.isTelemetryEnabled()) {
            return;
        }
        RootTelemetryConfiguration config = RootTelemetryConfigManager.getInstance().getConfig();
        if (config != null && !config.getMethodInvocationTelemetryEnabled()) {
            return;
        }
        TelemetryOwner telemetryOwner2 = (TelemetryOwner) owner;
        ClientKey clientKey = (ClientKey) key;
        ClientRecord record = (ClientRecord) telemetryOwner2.clients.get(clientKey);
        // Only records whose client is a BaseGmsClient are reported.
        if (record != null) {
            ServiceLifecycleMarker client = record.client;
            if (client instanceof BaseGmsClient) {
                BaseGmsClient gmsClient = (BaseGmsClient) client;
                long start = this.startTime;
                int statusCode = 0;
                boolean timingEnabled;
                if (start > 0L) {
                    timingEnabled = true;
                } else {
                    timingEnabled = false;
                }
                int gCoreServiceId = gmsClient.getGCoreServiceId();
                int version;
                int batchPeriodMillis;
                int maxMethodInvocationsInBatch;
                // With a root config, its timing flag, batch period, limit and version apply;
                // without one the defaults are version 0, 100 invocations and 5000 ms.
                if (config != null) {
                    timingEnabled &= config.getMethodTimingTelemetryEnabled();
                    batchPeriodMillis = config.getBatchPeriodMillis();
                    maxMethodInvocationsInBatch = config.getMaxMethodInvocationsInBatch();
                    version = config.getVersion();
                    // For a connected client the per-connection config can veto the report;
                    // otherwise its timing flag replaces the root one, still requiring a positive
                    // start time, and its logged limit becomes the batch limit.
                    if (gmsClient.hasConnectionInfo() && !gmsClient.isConnecting()) {
                        ConnectionTelemetryConfiguration configuration = findTelemetryConfiguration(record, gmsClient, clientId);
                        if (configuration == null) {
                            return;
                        }
                        timingEnabled = configuration.getMethodTimingTelemetryEnabled() && this.startTime > 0L;
                        maxMethodInvocationsInBatch = configuration.getMaxMethodInvocationsLogged();
                    }
                } else {
                    version = 0;
                    maxMethodInvocationsInBatch = 100;
                    batchPeriodMillis = 5000;
                }
                TelemetryOwner telemetryOwner3 = (TelemetryOwner) owner;
                int errorCode;
                // Codes: success gives 0 and 0, cancel gives 100 and -1, a StatusException gives
                // its status code and the connection result's error code or -1, and any other
                // failure gives 101 and -1.
                if (task.isSuccessful()) {
                    errorCode = 0;
                } else if (task.isCanceled()) {
                    statusCode = 100;
                    errorCode = -1;
                } else {
                    Exception exception = task.getException();
                    if (exception instanceof StatusException) {
                        Status status = ((StatusException) exception).status;
                        statusCode = status.getStatusCode();
                        com.google.android.gms.common.ConnectionResult resolution = status.getConnectionResult();
                        errorCode = resolution == null ? -1 : resolution.getErrorCode();
                    } else {
                        statusCode = 101;
                        errorCode = -1;
                    }
                }
                int elapsedMillis;
                long startMillis;
                long currentTimeMillis;
                if (timingEnabled) {
                    startMillis = this.startTime;
                    currentTimeMillis = System.currentTimeMillis();
                    // Duration comes from the monotonic clock, cut to int: startElapsed 1000 and
                    // now 1250 give 250 ms.
                    elapsedMillis = (int) (SystemClock.elapsedRealtime() - startElapsed);
                } else {
                    // With timing off, both times are 0 and the duration is -1.
                    startMillis = 0L;
                    currentTimeMillis = 0L;
                    elapsedMillis = -1;
                }
                MethodInvocation invocation = new MethodInvocation(
                        clientId,
                        statusCode,
                        errorCode,
                        startMillis,
                        currentTimeMillis,
                        null,
                        null,
                        gCoreServiceId,
                        elapsedMillis
                );
                Handler handler = telemetryOwner3.handler;
                // The message goes through the owner's handler, so it is handled on that handler's
                // thread rather than in this callback.
                handler.sendMessage(
                        handler.obtainMessage(
                                18,
                                new TelemetryMessage(invocation, version, batchPeriodMillis, maxMethodInvocationsInBatch)
                        )
                );
            }
        }
    }

    public MethodInvocationReporter(TelemetryOwner telemetryOwner, int i, ClientKey clientKey, long j, long j2) {
        owner = telemetryOwner;
        clientId = i;
        key = clientKey;
        startTime = j;
        startElapsed = j2;
    }
}
