/*
 * Implements View.OnUnhandledKeyEventListener with a callback that throws a NullPointerException
 * on every call.
 */
package app.syleren;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
   @Override
   public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
      throw null;
   }
}
