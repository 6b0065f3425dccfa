/*
 * Puts the focus into the password field of a fragment's view and asks for the on-screen keyboard.
 * run returns quietly when the view, the field or the focus request is missing, so a run that
 * comes after the screen has gone does nothing.
 */
package app.syleren;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * Posted by the password-create screens (kind 6: app onboarding, 7: password change) after their
 * layout pass: puts the focus into the password field and opens the keyboard for it.
 */
public final class FocusRunnable implements Runnable {

    public final int kind;

    public final Fragment fragment;

    public FocusRunnable(int kind, Fragment fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The view may be gone by the time the post runs (screen left within the delay).
        View root = this.fragment.getView();
        if (root == null) {
            return;
        }
        View field = root.findViewById(R.id.set_password_edit);
        // The keyboard is requested only after the field has actually taken the focus, because
        // showSoftInput acts on the view that holds the input focus.
        if (field == null || !field.requestFocus()) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) field.getContext().getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            // SHOW_IMPLICIT marks the request as not made explicitly by the user.
            inputMethodManager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
