/*
 * Wraps creating and cancelling an Android CancellationSignal; cancelSignal requires a non-null
 * signal.
 */
package app.syleren;

import android.os.CancellationSignal;

public abstract class CancellationHelper {
   public static CancellationSignal createSignal() {
      return new CancellationSignal();
   }

   public static void cancelSignal(CancellationSignal signal) {
      signal.cancel();
   }
}
