/*
 * Passes a Play services module result to a TaskCompletion through SchemaUtil.complete. kind
 * decides which callback is accepted: 1 accepts install responses and 0 accepts availability
 * responses. The callback that does not match kind never completes normally.
 */
package app.syleren;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ResultCallbackAdapter2 extends StatusResultStub {
    public final int kind;
    public final TaskCompletion callback;

    public ResultCallbackAdapter2(TaskCompletion taskCompletion, int kind) {
        super();
        this.kind = kind;
        this.callback = taskCompletion;
    }

    @Override
    public final void onPayloadResult(Status status, ModuleInstallResponse result) {
        switch (this.kind) {
            case 1:
                SchemaUtil.complete(status, result, this.callback);
                return;
            default:
                // An install result reaching an adapter whose kind is not 1 throws
                // UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void onListResult(Status status, ModuleAvailabilityResponse result) {
        switch (this.kind) {
            case 0:
                SchemaUtil.complete(status, result, this.callback);
                return;
            default:
                // If the stub's handler returns, throw null raises a NullPointerException, so this
                // branch always ends in an exception.
                super.onListResult(status, result);
                throw null;
        }
    }
}
