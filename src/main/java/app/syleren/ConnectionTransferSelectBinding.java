/*
 * Carries the views of one inflated screen in seven untyped slots and exposes them again under the
 * names each screen expects. Every typed field is computed once in the constructor from a fixed
 * slot, so which fields are non-null depends only on what the caller put in each slot. The kind
 * value is stored but not read in this class.
 */
package app.syleren;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.guard.BirthdayEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the connection transfer selection and of the login and relogin screens (pt_connection_transfer_select_fragment,
 * pt_login_fragment, pt_relogin_fragment).
 */
public final class ConnectionTransferSelectBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final Object nsvMainLayout;
    public final MaterialButton mbtnContinue;
    public final MaterialButton mbtnClose;
    public final Object contentView;
    public final MaterialButton confirmButton;
    public final BirthdayEditText setPasswordEdit;
    public final TextInputLayout tilPassword;
    public final MaterialButton actionButton;
    public final TextInputLayout inputLayout;
    public final RecyclerView rvConnections;
    public final PasswordNotificationBinding passwordNotification;
    public final MaterialButton loginButton;
    public final MaterialButton loginBiometricButton;
    public final MaterialButton newPasswordButton;
    public final View container;
    public final MaterialButton submitButton;

    /**
     * Several names share one slot. When third is a MaterialButton, then mbtnContinue,
     * confirmButton, actionButton, loginButton and submitButton all refer to that same button;
     * when third is anything else, all five are null.
     */
    public ConnectionTransferSelectBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        // nsvMainLayout and contentView take their slots without a cast, so they hold whatever the
        // slot holds, including null.
        this.nsvMainLayout = fourth;
        this.mbtnContinue = third instanceof MaterialButton ? (MaterialButton) third : null;
        this.mbtnClose = second instanceof MaterialButton ? (MaterialButton) second : null;
        this.contentView = sixth;
        this.confirmButton = third instanceof MaterialButton ? (MaterialButton) third : null;
        // sixth becomes setPasswordEdit only if it is a BirthdayEditText; a plain view there
        // leaves this field null while contentView still holds it.
        this.setPasswordEdit = sixth instanceof BirthdayEditText ? (BirthdayEditText) sixth : null;
        this.tilPassword = seventh instanceof TextInputLayout ? (TextInputLayout) seventh : null;
        this.actionButton = third instanceof MaterialButton ? (MaterialButton) third : null;
        this.inputLayout = seventh instanceof TextInputLayout ? (TextInputLayout) seventh : null;
        this.rvConnections = fifth instanceof RecyclerView ? (RecyclerView) fifth : null;
        // second may be a button or an included binding, and it fills mbtnClose or
        // passwordNotification depending on its type.
        this.passwordNotification = second instanceof PasswordNotificationBinding ? (PasswordNotificationBinding) second : null;
        this.loginButton = third instanceof MaterialButton ? (MaterialButton) third : null;
        this.loginBiometricButton = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
        this.newPasswordButton = fifth instanceof MaterialButton ? (MaterialButton) fifth : null;
        this.container = first instanceof View ? (View) first : null;
        this.submitButton = third instanceof MaterialButton ? (MaterialButton) third : null;
    }

    public ConnectionTransferSelectBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        // Leaves kind at -1 for callers that do not name a role.
        this(first, second, third, fourth, fifth, sixth, seventh, -1);
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked: if the first slot is not a T, the ClassCastException comes where
        // the caller uses the result as a T.
        return (T) this.first;
    }
}
