/*
 * An abstract KeyboardView tied to one activity, whose resources resolve keyboard layouts by name
 * at run time. Subclasses switch between layouts and shift state and then redraw through
 * refreshKeys, while applyKeyboard passes the chosen keyboard to native code.
 */
package app.guard;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;

/**
 * The shield's own on-screen keyboard, a KeyboardView shown in an activity. KeyboardManager decides
 * which of its keyboards (letters, shifted, symbols) is shown; the layouts are xml resources found by
 * name at run time.
 */
abstract class KeyboardBase extends KeyboardView {

    /**
     * Also the source of getResources and getPackageName for resourceId.
     */
    public final Activity activity;

    KeyboardBase(Activity activity) {
        // Built in code, not inflated, so there are no attributes.
        super(activity, null);
        this.activity = activity;
    }

    /** The id of the app's xml resource of that name (a keyboard layout), or 0 if there is none. */
    public final int resourceId(String name) {
        return activity.getResources().getIdentifier(name, "xml", activity.getPackageName());
    }

    /** Redraws every key, after the shown keyboard or its shift state changed. */
    public final void refreshKeys() {
        // invalidateAllKeys only marks the keys for redraw; the drawing itself happens on the
        // view's next draw pass.
        invalidateAllKeys();
    }

    /** Hands the keyboard now shown to the shield's native side. */
    public native void applyKeyboard(Keyboard keyboard);

    public abstract void toggleMode();

    public abstract void reset();

    public abstract void setLayout(String name);

    public abstract void initKeyboards();

    public abstract void showAlpha();

    public abstract void toggleShift();

    public abstract void toggleSymbols();
}
