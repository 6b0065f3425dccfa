/*
 * A binder-style callback for Play services module installs that receives either an install
 * response or an availability response, each paired with a Status.
 */
package app.syleren;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface StatusResultCallback extends IInterface {
   void onPayloadResult(Status status, ModuleInstallResponse payloadResult);

   void onListResult(Status status, ModuleAvailabilityResponse listResult);
}
