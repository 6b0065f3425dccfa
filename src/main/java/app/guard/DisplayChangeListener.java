/*
 * Receives display events from the platform DisplayManager and hands each one, with its display
 * id, to a native static method. An added display goes to c, a changed display to a, and a removed
 * display to b.
 */
package app.guard;

import android.hardware.display.DisplayManager;

public class DisplayChangeListener implements DisplayManager.DisplayListener {

  @Override
  public void onDisplayAdded(int i) {
    c(i);
  }

  @Override
  public void onDisplayChanged(int i) {
    a(i);
  }

  @Override
  public void onDisplayRemoved(int i) {
    b(i);
  }

  public static native void a(int displayId);

  public static native void b(int displayId);

  public static native void c(int displayId);

}
