/*
 * Binder stub that unmarshals incoming module-install transactions and dispatches them to
 * StatusResultCallback methods; the superclass receives an interface descriptor string at
 * construction. dispatchTransaction reads a Status, and for codes 1 to 3 also a typed response,
 * then checks the parcel for leftover data. Codes 1 and 2 then call their handler and return true,
 * codes 3 and 4 throw UnsupportedOperationException after reading, and any other code returns
 * false.
 */
package app.syleren;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public abstract class StatusResultStub extends RemoteInterfaceStub implements StatusResultCallback {

    public StatusResultStub() {
        super(StringTable.Decoder.decode(2905));
    }

    @Override
    public void onListResult(Status status, ModuleAvailabilityResponse listResult) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                Status status1 = (Status) ParcelUtils.readTyped(data, Status.CREATOR);
                ModuleAvailabilityResponse listResult = (ModuleAvailabilityResponse) ParcelUtils.readTyped(data, ModuleAvailabilityResponse.CREATOR);
                // In every handled code the leftover-data check runs after all reads and before
                // any handler is called.
                ParcelUtils.enforceNoDataAvail(data);
                onListResult(status1, listResult);
                return true;

            case 2:
                Status status2 = (Status) ParcelUtils.readTyped(data, Status.CREATOR);
                ModuleInstallResponse payloadResult =
                        (ModuleInstallResponse) ParcelUtils.readTyped(data, ModuleInstallResponse.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onPayloadResult(status2, payloadResult);
                return true;

            case 3:
                {
                    Status status3 = (Status) ParcelUtils.readTyped(data, Status.CREATOR);
                    ModuleInstallIntentResponse resultItem = (ModuleInstallIntentResponse) ParcelUtils.readTyped(data, ModuleInstallIntentResponse.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    throw new UnsupportedOperationException();
                }

            case 4:
                {
                    Status status4 = (Status) ParcelUtils.readTyped(data, Status.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    throw new UnsupportedOperationException();
                }

            default:
                // Returning false reports that this stub did not handle the transaction code.
                return false;
        }
    }
}
