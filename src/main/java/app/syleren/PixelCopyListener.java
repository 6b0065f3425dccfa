/*
 * Completion callback for a PixelCopy request that logs the result and then releases the semaphore
 * a waiting thread blocks on. A non-zero copyResult is logged as an error together with its code,
 * and 0 (PixelCopy.SUCCESS) is logged as verbose.
 */
package app.syleren;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

import app.syleren.StringTable;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

  public final Semaphore semaphore;

  public PixelCopyListener(Semaphore semaphore) {
    this.semaphore = semaphore;
  }

  @Override
  public final void onPixelCopyFinished(int copyResult) {
    Semaphore semaphore = this.semaphore;
    String tag = StringTable.get(1997);
    if (copyResult != 0) {
      TagLogger.error(tag, "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult);
    } else {
      TagLogger.verbose(tag);
    }
    // Released in both branches, so a failed copy never leaves the waiter blocked.
    semaphore.release();
  }
}
