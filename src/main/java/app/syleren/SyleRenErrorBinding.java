/*
 * Keeps the five constructor arguments as raw slots plus a kind, and at construction derives typed
 * view fields from them by slot position; getRoot hands back the first slot. Which slot holds
 * which view therefore decides what each typed field the screens read ends up showing.
 */
package app.syleren;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the bottom sheets with an image, a close or continue button, a header and details
 * (error, biometric, phishing alert, info).
 */
public final class SyleRenErrorBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final MaterialButton button;
    public final TextView textView;
    public final MaterialButton actionView;
    public final TextView messageView;
    public final ImageView image;
    public final TextView header;
    public final TextView details;

    public SyleRenErrorBinding(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        // Each typed field takes its slot only when instanceof matches, so a null slot or one of
        // another type leaves the field null instead of failing; button and actionView both come
        // from the third slot, and textView, messageView and details all come from the fourth, so
        // they name the same view.
        this.button = third instanceof MaterialButton ? (MaterialButton) third : null;
        this.textView = fourth instanceof TextView ? (TextView) fourth : null;
        this.actionView = third instanceof MaterialButton ? (MaterialButton) third : null;
        this.messageView = fourth instanceof TextView ? (TextView) fourth : null;
        this.image = second instanceof ImageView ? (ImageView) second : null;
        this.header = fifth instanceof TextView ? (TextView) fifth : null;
        this.details = fourth instanceof TextView ? (TextView) fourth : null;
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // Unchecked because of erasure: the cast does nothing at run time, and a wrong T surfaces
        // as ClassCastException where the caller stores the result.
        return (T) this.first;
    }
}
