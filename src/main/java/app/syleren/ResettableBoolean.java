package app.syleren;

import androidx.activity.OnBackPressedCallback;

/**
 * A back callback whose handleOnBackPressed does nothing: while it is enabled, back is swallowed.
 */
public final class ResettableBoolean extends OnBackPressedCallback {

    @Override
    public final void handleOnBackPressed() {
    }

    /**
     * The start value is passed straight to the superclass.
     */
    public ResettableBoolean(boolean enabled) {
        super(enabled);
    }
}
