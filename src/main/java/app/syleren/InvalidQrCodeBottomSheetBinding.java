/*
 * Holds up to five views from any of several two-button, two-text layouts and exposes them under
 * the names each screen reads. The constructor fills every named field from a fixed slot after a
 * type check, so a screen reads only the names that fit its role and the rest stay null. getRoot
 * hands back the first slot.
 */
package app.syleren;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the screens with two buttons and two texts (biometric choice, camera permission,
 * invalid QR code, existing device).
 */
public final class InvalidQrCodeBottomSheetBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    /**
     * The raw slot values are kept exactly as given; the typed fields below are read from them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton continueButton;
    public final MaterialButton skipButton;
    public final MaterialButton enterConnectionButton;
    public final MaterialButton qrCodeScanButton;
    public final MaterialButton noButton;
    public final TextView headerText;
    public final MaterialButton yesButton;
    public final TextView messageText;

    public InvalidQrCodeBottomSheetBinding(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        // Slot two feeds primaryButton, continueButton, enterConnectionButton and noButton alike.
        // Slot three feeds secondaryButton, skipButton, qrCodeScanButton and yesButton. A slot of
        // another type leaves those names null instead of throwing, so a TextView in slot two
        // nulls all four.
        this.primaryButton = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.secondaryButton = third instanceof MaterialButton ? (MaterialButton) third : null;
        this.continueButton = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.skipButton = third instanceof MaterialButton ? (MaterialButton) third : null;
        this.enterConnectionButton = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.qrCodeScanButton = third instanceof MaterialButton ? (MaterialButton) third : null;
        this.noButton = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.headerText = fourth instanceof TextView ? (TextView) fourth : null;
        this.yesButton = third instanceof MaterialButton ? (MaterialButton) third : null;
        this.messageText = fifth instanceof TextView ? (TextView) fifth : null;
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked, so a wrong T fails with ClassCastException where the caller
        // stores the result, not here.
        return (T) this.first;
    }
}
