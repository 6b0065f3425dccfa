/*
 * Wraps six untyped view slots of several image-and-button layouts and derives named fields from
 * them by type checks, leaving a field null when its slot holds another type. Slot order is root,
 * image, button group, button, header, message; the Bluetooth error names read the last two the
 * other way round.
 */
package app.syleren;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the screens with an image, a button group, one button, a header and a message
 * (Bluetooth and camera errors, device onboarding, request letter).
 */
public final class BluetoothErrorBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    /**
     * Root slot; the root field holds it only when it is a View.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Button slot, read alike by button, mbtnContinue, continueButton and settingsButton.
     */
    public final Object fourth;
    /**
     * Header slot on most screens, but subline on the Bluetooth error screen.
     */
    public final Object fifth;
    /**
     * Message slot on most screens, but headline on the Bluetooth error screen.
     */
    public final Object sixth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final View root;
    public final TextView tvMessage;
    public final TextView tvHeader;
    public final MaterialButton button;
    public final MaterialButton mbtnContinue;
    public final LinearLayout llButtonGroup;
    public final ImageView ivImage;
    public final MaterialButton continueButton;
    // The Bluetooth error screen's names (its slots: root, image, group, button, message, title).
    public final TextView headline;
    public final TextView subline;
    public final MaterialButton settingsButton;

    /**
     * Nothing is checked for null; a null slot leaves its fields null, since instanceof is false
     * for null.
     */
    public BluetoothErrorBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.root = first instanceof View ? (View) first : null;
        this.tvMessage = sixth instanceof TextView ? (TextView) sixth : null;
        this.tvHeader = fifth instanceof TextView ? (TextView) fifth : null;
        this.button = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
        this.mbtnContinue = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
        this.llButtonGroup = third instanceof LinearLayout ? (LinearLayout) third : null;
        this.ivImage = second instanceof ImageView ? (ImageView) second : null;
        this.continueButton = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
        this.headline = sixth instanceof TextView ? (TextView) sixth : null;
        this.subline = fifth instanceof TextView ? (TextView) fifth : null;
        this.settingsButton = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // Erasure makes this a cast to View, so a non-View first slot throws here and a wrong View
        // subclass throws at the caller's assignment.
        return (T) this.first;
    }
}
