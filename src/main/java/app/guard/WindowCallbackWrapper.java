/*
 * Wraps a window's existing Window.Callback and sends every callback method to a native method,
 * passing the wrapped callback as the last argument. Whether and how the wrapped callback is
 * reached is decided only in native code. Each native result is returned unchanged. The native
 * methods share the names a to d and are told apart by parameter types, so the mapping below
 * matters when editing.
 */
package app.guard;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public class WindowCallbackWrapper implements Window.Callback {
    /**
     * The callback in place before wrapping; it is passed to every native call and never replaced.
     */
    private final Window.Callback delegate;

    public WindowCallbackWrapper(Window.Callback delegate) {
        this.delegate = delegate;
    }

    /**
     * MotionEvent overloads: a for touch, b for generic motion, c for trackball.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return b(event, this.delegate);
    }

    /**
     * KeyEvent overloads: a for ordinary key events, b for key shortcuts.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return a(event, this.delegate);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return b(event, this.delegate);
    }

    /**
     * AccessibilityEvent has a single overload, a.
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return a(event, this.delegate);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return a(event, this.delegate);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return c(event, this.delegate);
    }

    /**
     * ActionMode overloads: a when a mode finishes, b when one starts.
     */
    @Override
    public void onActionModeFinished(ActionMode mode) {
        a(mode, this.delegate);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        b(mode, this.delegate);
    }

    /**
     * Callback-only overloads: a for detached, b for search requested, c for attached, d for
     * content changed.
     */
    @Override
    public void onAttachedToWindow() {
        c(this.delegate);
    }

    @Override
    public void onContentChanged() {
        d(this.delegate);
    }

    /**
     * Int-first overloads: c(int, Menu) creates the panel menu, a(int, Menu) reports it opened,
     * b(int, Menu) reports it closed; a(int) creates the panel view.
     */
    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return c(featureId, menu, this.delegate);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return a(featureId, this.delegate);
    }

    @Override
    public void onDetachedFromWindow() {
        a(this.delegate);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return a(featureId, item, this.delegate);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return a(featureId, menu, this.delegate);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        b(featureId, menu, this.delegate);
    }

    /**
     * The view-and-menu overload a decides whether the panel is prepared.
     */
    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return a(featureId, view, menu, this.delegate);
    }

    @Override
    public boolean onSearchRequested() {
        return b(this.delegate);
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return a(searchEvent, this.delegate);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        a(attrs, this.delegate);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        a(hasFocus, this.delegate);
    }

    /**
     * Both starting-action-mode variants go to a; the second also passes the mode type int.
     */
    @Override
    public android.view.ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return a(callback, this.delegate);
    }

    @Override
    public android.view.ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return a(callback, type, this.delegate);
    }

    public native boolean a(KeyEvent keyEvent, Window.Callback callback);

    public native boolean b(KeyEvent keyEvent, Window.Callback callback);

    public native boolean a(MotionEvent motionEvent, Window.Callback callback);

    public native boolean b(MotionEvent motionEvent, Window.Callback callback);

    public native boolean c(MotionEvent motionEvent, Window.Callback callback);

    public native boolean a(AccessibilityEvent accessibilityEvent, Window.Callback callback);

    public native View a(int i, Window.Callback callback);

    public native boolean c(int i, Menu menu, Window.Callback callback);

    public native boolean a(int i, View view, Menu menu, Window.Callback callback);

    public native boolean a(int i, Menu menu, Window.Callback callback);

    public native boolean a(int i, MenuItem menuItem, Window.Callback callback);

    public native void b(int i, Menu menu, Window.Callback callback);

    public native void a(boolean hasFocus, Window.Callback callback);

    public native void a(Window.Callback callback);

    public native boolean b(Window.Callback callback);

    public native void c(Window.Callback callback);

    public native void d(Window.Callback callback);

    public native void a(WindowManager.LayoutParams layoutParams, Window.Callback callback);

    public native boolean a(SearchEvent searchEvent, Window.Callback callback);

    public native android.view.ActionMode a(ActionMode.Callback callback, Window.Callback windowCallback);

    public native android.view.ActionMode a(ActionMode.Callback callback, int i, Window.Callback windowCallback);

    public native void a(ActionMode actionMode, Window.Callback callback);

    public native void b(ActionMode actionMode, Window.Callback callback);
}
