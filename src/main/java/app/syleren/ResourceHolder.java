/*
 * Analyzer stage that keeps at most one image under analysis and one newer image waiting, both
 * guarded by a shared lock. publish starts analysis when idle; otherwise it keeps only the newest
 * frame in currentResource. It closes every image it does not keep, and close releases the waiting
 * image.
 */
package app.syleren;

import java.util.concurrent.Executor;

public final class ResourceHolder extends FrameAnalyzerBase {
   public final Executor executor;
   public PendingImage pendingTask;
   public ImageProxy currentResource;
   /**
    * Guards pendingTask and currentResource between publish, close and later callbacks.
    */
   public final Object lock = new Object();

   public ResourceHolder(Executor executor) {
      this.executor = executor;
   }

   @Override
   public final ImageProxy fetch(ImageSource source) {
      return source.acquireLatest();
   }

   @Override
   public final void close() {
      try {
         synchronized (lock) {
            AutoCloseable closeable = currentResource;
            if (closeable != null) {
               closeable.close();
               currentResource = null;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void publish(ImageProxy image) {
      try {
         synchronized (lock) {
            // While detached, each incoming image is closed at once.
            if (attached) {
               if (pendingTask != null) {
                  // keep only the newest image while another one is being analyzed
                  if (image.getImageInfo().getTimestamp() <= pendingTask.image.getImageInfo().getTimestamp()) {
                     // With the pending image stamped 100, images stamped 90 or 100 are closed
                     // here. One stamped 120 closes and replaces any waiting image.
                     image.close();
                  } else {
                     AutoCloseable closeable = currentResource;
                     if (closeable != null) {
                        closeable.close();
                     }
                     currentResource = image;
                  }
                  return;
               }
               PendingImage task = new PendingImage(image, this);
               pendingTask = task;
               FutureUtils.addCallback(analyze(task), new IndexedFutureCallback(this, task, 11), BackgroundExecutors.direct());
               return;
            }
            image.close();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions from close() without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
