package app.syleren;

import com.google.android.gms.common.internal.MethodInvocation;

/*
 * Stand-in: Play services (the telemetry message of one reported method invocation, message 18 of
 * the GoogleApiManager handler) internal role of MethodInvocationReporter that nothing in the app
 * builds or calls; here so that class compiles.
 */
public final class TelemetryMessage {
    public final MethodInvocation invocation;
    public final int version;
    public final int batchPeriodMillis;
    public final int maxMethodInvocationsInBatch;

    public TelemetryMessage(MethodInvocation invocation, int version, int batchPeriodMillis, int maxMethodInvocationsInBatch) {
        this.invocation = invocation;
        this.version = version;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
    }
}
