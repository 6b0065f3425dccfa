/*
 * Static native calls on a Window taking one or two ints.
 */
package app.guard;

import android.view.Window;

public class WindowHelper {
	public static native void a(Window window, int flag);

	public static native void a(Window window, int flags, int mask);
}
