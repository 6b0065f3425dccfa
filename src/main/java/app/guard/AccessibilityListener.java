/*
 * Passes each accessibility on/off change from the platform's AccessibilityManager straight to the
 * static native method a.
 */
package app.guard;

import android.view.accessibility.AccessibilityManager;

public class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {

	public static native void a(boolean receptive);

	@Override
	public void onAccessibilityStateChanged(boolean enabled) {
		AccessibilityListener.a(enabled);
	}
}
