package app.syleren;

import androidx.activity.OnBackPressedCallback;

/**
 * A back press that is taken and not followed: once the current password was verified, the new
 * password screen is not left by back (to the login that already ran); the flow is closed from the
 * toolbar.
 */
public final class BackPressCallback extends OnBackPressedCallback {

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
