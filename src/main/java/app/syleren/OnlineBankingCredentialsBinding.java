/*
 * Holds the views of one inflated credentials layout in twelve untyped slots and derives named,
 * typed fields from them. Each typed field is its slot cast to that type, or null when the slot
 * holds something else, so reading a mismatched name gives null rather than a ClassCastException.
 * Several names share a slot: btnSubmit and confirmButton both read the fourth slot, and
 * mbtnCredentialSwitching and credentialSwitchButton both read the fifth. The untyped names return
 * slots six to nine as they were given.
 */
package app.syleren;

import android.view.View;
import android.widget.LinearLayout;
import app.guard.BirthdayEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of pt_online_banking_credentials_fragment: the online banking (user id, PIN) and the CAS
 * (card number, activation password) credentials, the confirm and switch buttons.
 */
public final class OnlineBankingCredentialsBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    /**
     * The slots are stored in constructor order. The tenth slot has no named field, and the first
     * is read only through getRoot.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final MaterialButton mbtnCredentialSwitching;
    public final BirthdayEditText etOnlineBankingLogin;
    public final BirthdayEditText etOnlineBankingPin;
    public final BirthdayEditText etCasLogin;
    public final BirthdayEditText etCasPassword;
    public final LinearLayout llOnlineBankingCredentials;
    public final LinearLayout llCasCredentials;
    public final TextInputLayout tilCreditCardNumber;
    public final MaterialButton btnSubmit;
    public final View switchButton;
    public final Object pinField;
    public final MaterialButton confirmButton;
    public final Object activationPasswordField;
    public final Object creditCardNumberField;
    public final Object userIdField;
    public final MaterialButton credentialSwitchButton;

    /**
     * Only the public constructor calls this one, so every instance has kind -1.
     */
    private OnlineBankingCredentialsBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth, int kind) {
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
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.mbtnCredentialSwitching = fifth instanceof MaterialButton ? (MaterialButton) fifth : null;
        this.etOnlineBankingLogin = ninth instanceof BirthdayEditText ? (BirthdayEditText) ninth : null;
        // The eighth slot is the PIN and the ninth is the login. For example, etOnlineBankingPin
        // and pinField read the same view, the first typed and the second untyped.
        this.etOnlineBankingPin = eighth instanceof BirthdayEditText ? (BirthdayEditText) eighth : null;
        this.etCasLogin = seventh instanceof BirthdayEditText ? (BirthdayEditText) seventh : null;
        this.etCasPassword = sixth instanceof BirthdayEditText ? (BirthdayEditText) sixth : null;
        this.llOnlineBankingCredentials = third instanceof LinearLayout ? (LinearLayout) third : null;
        this.llCasCredentials = second instanceof LinearLayout ? (LinearLayout) second : null;
        this.tilCreditCardNumber = eleventh instanceof TextInputLayout ? (TextInputLayout) eleventh : null;
        this.btnSubmit = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
        // The twelfth slot is checked only against View, so a view of any type fills switchButton.
        this.switchButton = twelfth instanceof View ? (View) twelfth : null;
        this.pinField = eighth;
        this.confirmButton = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
        this.activationPasswordField = sixth;
        this.creditCardNumberField = seventh;
        this.userIdField = ninth;
        this.credentialSwitchButton = fifth instanceof MaterialButton ? (MaterialButton) fifth : null;
    }

    public OnlineBankingCredentialsBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth) {
        this(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, -1);
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked: the caller chooses T, so a wrong type fails where the result is
        // used, not here. A null first slot gives null.
        return (T) this.first;
    }
}
