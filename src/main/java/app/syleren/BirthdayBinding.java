/*
 * Wraps the views of several one-field form layouts in one class: the constructor keeps five
 * untyped slots and derives every named field from them by type checks. The first slot is the
 * root, the second a button, the third the edit text, the fourth the text input layout and the
 * fifth a text view; a field whose slot holds another type stays null instead of failing. Screens
 * read whichever alias they know, and getRoot casts the first slot without checking.
 */
package app.syleren;

import android.view.View;
import android.widget.TextView;
import app.guard.BirthdayEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the one-field forms: a button, the text field, its layout and a header or info text
 * (password confirmation, initial PIN and CAS password confirmation, birthday, card number,
 * password authentication).
 */
public final class BirthdayBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    /**
     * Root of the bound layout; getRoot returns it cast to the caller's type.
     */
    public final Object first;
    /**
     * Button slot; actionButton, root, mbtnConfirm, firstView, continueButton and submitButton all
     * point to it.
     */
    public final Object second;
    /**
     * Edit text slot, read by every BirthdayEditText alias.
     */
    public final Object third;
    /**
     * TextInputLayout slot, behind tilPassword and inputLayout.
     */
    public final Object fourth;
    /**
     * TextView slot, behind headerView, tvMoreInfo and fourthView.
     */
    public final Object fifth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final BirthdayEditText input;
    public final BirthdayEditText birthdayEditText;
    public final MaterialButton actionButton;
    public final BirthdayEditText passwordEdit;
    public final TextInputLayout tilPassword;
    public final BirthdayEditText setPasswordEdit;
    public final BirthdayEditText inputEdit;
    public final TextView headerView;
    /**
     * This is the button slot, not the layout root; getRoot returns the first slot.
     */
    public final MaterialButton root;
    public final MaterialButton mbtnConfirm;
    public final TextView tvMoreInfo;
    public final BirthdayEditText inputField;
    public final MaterialButton firstView;
    public final BirthdayEditText setBirthday;
    /**
     * Read from the fifth slot, not the fourth.
     */
    public final TextView fourthView;
    public final BirthdayEditText setCardNumber;
    public final MaterialButton continueButton;
    public final TextInputLayout inputLayout;
    public final BirthdayEditText editText;
    public final MaterialButton submitButton;

    /**
     * No argument is checked for null; a null slot leaves all its aliases null, since instanceof
     * is false for null.
     */
    public BirthdayBinding(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        // Each alias is its own checked cast, so a layout whose third view is another type leaves
        // every editor alias null instead of throwing.
        this.input = third instanceof BirthdayEditText ? (BirthdayEditText) third : null;
        this.birthdayEditText = third instanceof BirthdayEditText ? (BirthdayEditText) third : null;
        this.actionButton = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.passwordEdit = third instanceof BirthdayEditText ? (BirthdayEditText) third : null;
        this.tilPassword = fourth instanceof TextInputLayout ? (TextInputLayout) fourth : null;
        this.setPasswordEdit = third instanceof BirthdayEditText ? (BirthdayEditText) third : null;
        this.inputEdit = third instanceof BirthdayEditText ? (BirthdayEditText) third : null;
        this.headerView = fifth instanceof TextView ? (TextView) fifth : null;
        this.root = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.mbtnConfirm = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.tvMoreInfo = fifth instanceof TextView ? (TextView) fifth : null;
        this.inputField = third instanceof BirthdayEditText ? (BirthdayEditText) third : null;
        this.firstView = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.setBirthday = third instanceof BirthdayEditText ? (BirthdayEditText) third : null;
        this.fourthView = fifth instanceof TextView ? (TextView) fifth : null;
        this.setCardNumber = third instanceof BirthdayEditText ? (BirthdayEditText) third : null;
        this.continueButton = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.inputLayout = fourth instanceof TextInputLayout ? (TextInputLayout) fourth : null;
        this.editText = third instanceof BirthdayEditText ? (BirthdayEditText) third : null;
        this.submitButton = second instanceof MaterialButton ? (MaterialButton) second : null;
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // Erasure makes this a cast to View, so a non-View first slot throws here, while a View of
        // the wrong subclass throws only where the caller assigns it.
        return (T) this.first;
    }
}
