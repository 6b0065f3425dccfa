/*
 * Wraps a camera2 capture callback so that each event is posted to an executor instead of running
 * on the camera's thread. Every override packs this wrapper and the event's arguments into a task,
 * which then calls the wrapped callback. Whether events run in their arrival order depends on the
 * executor that is passed in.
 */
package app.syleren;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class CaptureCallbackExecutor extends CameraCaptureSession.CaptureCallback {
   public final Executor executor;
   public final CameraCaptureSession.CaptureCallback callback;

   public CaptureCallbackExecutor(Executor var1, CameraCaptureSession.CaptureCallback var2) {
      this.executor = var1;
      this.callback = var2;
   }

   @Override
   public final void onCaptureBufferLost(CameraCaptureSession var1, CaptureRequest var2, Surface var3, long var4) {
      Runnable var6 = new CaptureBufferLostTask(this, var1, var2, var3, var4, 0);
      this.executor.execute(var6);
   }

   @Override
   public final void onCaptureCompleted(CameraCaptureSession var1, CaptureRequest var2, TotalCaptureResult var3) {
      // One task class serves three events, and its last argument selects the callback: 1 for
      // completed, 2 for progressed and 3 for failed.
      Runnable var4 = new CameraCallbackTask(this, var1, var2, var3, 1);
      this.executor.execute(var4);
   }

   @Override
   public final void onCaptureFailed(CameraCaptureSession var1, CaptureRequest var2, CaptureFailure var3) {
      Runnable var4 = new CameraCallbackTask(this, var1, var2, var3, 3);
      this.executor.execute(var4);
   }

   @Override
   public final void onCaptureProgressed(CameraCaptureSession var1, CaptureRequest var2, CaptureResult var3) {
      Runnable var4 = new CameraCallbackTask(this, var1, var2, var3, 2);
      this.executor.execute(var4);
   }

   @Override
   public final void onCaptureSequenceAborted(CameraCaptureSession var1, int var2) {
      // The last argument is the selector the task class uses to pick the event.
      Runnable var3 = new SequenceAbortedTask(this, var1, var2, 0);
      this.executor.execute(var3);
   }

   @Override
   public final void onCaptureSequenceCompleted(CameraCaptureSession var1, int var2, long var3) {
      // The frame number, a long, is carried along unchanged.
      Runnable var5 = new CaptureSequenceCompletedRunnable(this, var1, var2, var3);
      this.executor.execute(var5);
   }

   @Override
   public final void onCaptureStarted(CameraCaptureSession var1, CaptureRequest var2, long var3, long var5) {
      Runnable var7 = new CaptureStartedTask(this, var1, var2, var3, var5);
      this.executor.execute(var7);
   }
}
