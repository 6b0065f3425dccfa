/*
 * Holds direct references to the views of the entry layout, so the fragment can reach them without
 * searching the view tree again. Every field is mutable and null until the fragment assigns it, so
 * nothing here may be read before the binding is filled.
 */
package app.syleren;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.guard.BirthdayEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of pt_enter_connection_details_fragment: the bank code, registration id and registration
 * code fields with their layouts, the continue and paste buttons. The fragment fills it field by
 * field once every view was found.
 */
public final class EnterConnectionDetailsBinding {
    public ConstraintLayout root;
    public LinearLayout buttonGroup;
    public MaterialButton continueButton;
    public MaterialButton insertFromClipboardButton;
    public BirthdayEditText bankcodeInput;
    public BirthdayEditText registrationCodeInput;
    public BirthdayEditText registrationIdInput;
    public TextInputLayout bankcodeLayout;
    public TextInputLayout registrationCodeLayout;
    public TextInputLayout registrationIdLayout;
    public TextView headerText;

    public EnterConnectionDetailsBinding() {
    }

    /**
     * Null until the fragment has set root.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
