/*
 * Lifecycle observer that, when its activity is destroyed, clears a view reference held inside the
 * platform InputMethodManager by reflection. Three private InputMethodManager fields are looked up
 * once per process and kept in static fields, and reflectionState records whether that worked. On
 * ON_DESTROY, if the view in the field named by StringLookup is no longer attached to a window,
 * mNextServedView is set to null while holding the monitor of the object in mH.
 */
package app.syleren;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Field;

import guard.StringLookup;

public final class InputMethodLeakFixer implements LifecycleEventObserver {
    public static Field mHField;
    public static Field viewField;
    public static Field nextServedViewField;
    // 0 = fields not looked up yet, 1 = fields available, 2 = lookup failed
    public static int reflectionState;
    /**
     * Must be set before ON_DESTROY arrives, since its input method service is read then.
     */
    public Activity activity;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        if (lifecycleEvent != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        if (reflectionState == 0) {
            try {
                // The state is set to 2 before any lookup, so a failed lookup is never retried on
                // later events.
                reflectionState = 2;
                Field declaredField = InputMethodManager.class.getDeclaredField(StringLookup.get(305));
                viewField = declaredField;
                declaredField.setAccessible(true);
                Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                nextServedViewField = declaredField2;
                declaredField2.setAccessible(true);
                Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                mHField = declaredField3;
                declaredField3.setAccessible(true);
                reflectionState = 1;
            } catch (NoSuchFieldException unused) {
            }
        }
        if (reflectionState != 1) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
        Object obj;
        try {
            obj = mHField.get(inputMethodManager);
            if (obj == null) {
                return;
            }
        } catch (IllegalAccessException unused) {
            return;
        }
        // Locking the mH object serializes these reads and writes with other code synchronized on
        // that same object.
        synchronized (obj) {
            View view;
            try {
                view = (View) viewField.get(inputMethodManager);
            } catch (IllegalAccessException unused2) {
                return;
            } catch (ClassCastException unused3) {
                return;
            }
            if (view == null) {
                return;
            }
            // A view still attached to a window is left alone; only a detached one leads to
            // clearing.
            if (view.isAttachedToWindow()) {
                return;
            }
            try {
                nextServedViewField.set(inputMethodManager, null);
            } catch (IllegalAccessException unused4) {
                return;
            }
        }
        inputMethodManager.isActive();
    }
}
