/*
 * Creates a telemetry logging client for the given context, configured with one API name taken
 * from StringLookup, and keeps a shared counter beside it.
 */
package app.syleren;

import android.content.Context;

import guard.StringLookup;

import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.util.concurrent.atomic.AtomicLong;

public final class TelemetryHolder {
    /**
     * Starts at -1. As an AtomicLong it can be updated from several threads without locking.
     */
    public final AtomicLong counter = new AtomicLong(-1L);
    public final TelemetryLoggingClient telemetryClient;

    public TelemetryHolder(final Context context) {
        this.telemetryClient = TelemetryLogging.getClient(context, TelemetryLoggingOptions.builder().setApi(StringLookup.get(1133)).build());
    }
}
