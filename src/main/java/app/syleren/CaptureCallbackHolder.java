/*
 * Holds one camera2 CaptureCallback and rejects null at construction with NullPointerException, so
 * captureCallback is never null afterward.
 */
package app.syleren;

import android.hardware.camera2.CameraCaptureSession;

import guard.StringLookup;

public final class CaptureCallbackHolder extends SimpleListener {
   public final CameraCaptureSession.CaptureCallback captureCallback;

   public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback callback) {
      if (callback == null) {
         throw new NullPointerException(StringLookup.lookup(510));
      } else {
         this.captureCallback = callback;
      }
   }
}
