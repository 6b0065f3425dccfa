/*
 * Back-press callback for the relogin screen, enabled from the moment it is created.
 */
package app.syleren;

import androidx.activity.OnBackPressedCallback;

import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;

/**
 * Back on the relogin screen (kind 9): the app can't be entered again without logging in, so back
 * moves the app's task to the background and the relogin screen stays.
 */
public final class ActivityCallback extends OnBackPressedCallback {
    public final ReloginFragment fragment;
    public final int kind;

    public ActivityCallback(ReloginFragment fragment, int kind) {
        super(true);
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        // moveTaskToBack(true) moves the task even when this activity is not its root, so back
        // never reveals a screen behind the relogin.
        this.fragment.requireActivity().moveTaskToBack(true);
    }
}
