/*
 * Holds nine untyped slots for a screen's views, plus typed aliases derived from them, so one
 * binding class can serve several password screens. The aliases are computed once in the
 * constructor by type checks, and neither slots nor aliases change afterwards.
 */
package app.syleren;

import android.view.View;
import android.widget.TextView;
import app.guard.BirthdayEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the password creation screens: field, layout, header, button and requirement texts.
 */
public final class CreatePasswordBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final TextView tvRequirementCount;
    public final TextView tvRequirementNumber;
    public final MaterialButton createButton;
    public final TextView tvRequirementSpecialCharacter;
    public final TextView tvRequirementCase;
    public final BirthdayEditText passwordInput;
    public final MaterialButton submitButton;
    public final BirthdayEditText inputEdit;
    public final TextView headerView;
    public final MaterialButton actionButton;
    public final TextInputLayout inputLayout;
    public final BirthdayEditText passwordEdit;
    public final TextInputLayout passwordLayout;

    public CreatePasswordBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        // An alias is its slot when the slot holds the right type, and null otherwise. If seventh
        // is a plain View, tvRequirementCount is null while seventh still holds the view.
        this.tvRequirementCount = seventh instanceof TextView ? (TextView) seventh : null;
        this.tvRequirementNumber = eighth instanceof TextView ? (TextView) eighth : null;
        // createButton, submitButton and actionButton all come from second, so they are either the
        // same button or all null.
        this.createButton = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.tvRequirementSpecialCharacter = ninth instanceof TextView ? (TextView) ninth : null;
        this.tvRequirementCase = sixth instanceof TextView ? (TextView) sixth : null;
        // passwordInput, inputEdit and passwordEdit likewise all come from third, and inputLayout
        // and passwordLayout both come from fourth.
        this.passwordInput = third instanceof BirthdayEditText ? (BirthdayEditText) third : null;
        this.submitButton = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.inputEdit = third instanceof BirthdayEditText ? (BirthdayEditText) third : null;
        this.headerView = fifth instanceof TextView ? (TextView) fifth : null;
        this.actionButton = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.inputLayout = fourth instanceof TextInputLayout ? (TextInputLayout) fourth : null;
        this.passwordEdit = third instanceof BirthdayEditText ? (BirthdayEditText) third : null;
        this.passwordLayout = fourth instanceof TextInputLayout ? (TextInputLayout) fourth : null;
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked, so a wrong T surfaces as ClassCastException where the caller uses
        // the result, not here.
        return (T) this.first;
    }
}
