/*
 * Stand-in: Play services internal role (TaskApiCall.Builder, whose call runs a RemoteCall on the connected
 * client) of ModuleAvailabilityClient that nothing in the app builds or calls; here so that it compiles.
 */
package app.syleren;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;

public final class ModuleRequestBuilder {
    public Feature[] features;
    public int featureId;
    // True: the call goes out even when the service lacks a feature (no missing-feature resolution).
    public boolean skipCheck;
    public RemoteCall operation;

    public Call build() {
        return new Call(this.features, this.featureId, this.skipCheck, this.operation);
    }

    /** The built call: the features it needs, its method key and the operation that runs it. */
    public static final class Call {
        public final Feature[] features;
        public final int methodKey;
        public final boolean skipCheck;
        public final RemoteCall operation;

        public Call(Feature[] features, int methodKey, boolean skipCheck, RemoteCall operation) {
            this.features = features;
            this.methodKey = methodKey;
            this.skipCheck = skipCheck;
            this.operation = operation;
        }
    }
}
