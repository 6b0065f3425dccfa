package app.syleren;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/**
 * Binder interface delivering a status with either a payload result or a list result.
 */
public interface StatusResultCallback extends IInterface {
   void onPayloadResult(Status status, PayloadResult payloadResult);

   void onListResult(Status status, ListResult listResult);
}
