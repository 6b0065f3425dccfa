/*
 * Static helpers for the platform's predictive back API: find a view's back dispatcher, wrap a
 * Runnable as a back callback, and register or unregister that callback. The dispatcher and
 * callback are taken as Object and cast, so callers can hold them without naming the platform
 * types.
 */
package app.syleren;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {
  public static OnBackInvokedDispatcher findDispatcher(View v) {
    return v.findOnBackInvokedDispatcher();
  }

  public static OnBackInvokedCallback createBackCallback(Runnable r) {
    Objects.requireNonNull(r);
    return new CallbackAdapter(2, r);
  }

  /**
   * The first argument is the registration priority; the platform invokes higher-priority
   * callbacks first.
   */
  public static void registerCallback(Object dispatcher, Object callback) {
    ((OnBackInvokedDispatcher)dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)callback);
  }

  /**
   * Removal needs the same callback instance that was registered.
   */
  public static void unregisterCallback(Object dispatcher, Object callback) {
    ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback)callback);
  }
}
