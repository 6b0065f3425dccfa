package app.syleren;

/**
 * A back callback (mW: androidx OnBackPressedCallback) whose handling (a()) does nothing: while
 * enabled it takes the back press, so back does not leave the screen.
 */
public final class ResettableBoolean extends androidx.activity.OnBackPressedCallback {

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
