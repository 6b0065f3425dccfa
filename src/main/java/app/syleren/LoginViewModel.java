/*
 * Holds login-screen input as observable values and derives validity from them. The password feeds
 * validationState through callback 0, and validationState, emailInput and codeInput each feed
 * combinedState through callback 1. isInputValid reads the current email, validated value and
 * code, lowercases the first two, and accepts only when the email is 17 or 37 characters long and
 * the validator parses the joined string. Login and register results and the error message are
 * held as observable values for the screen.
 */
package app.syleren;

import android.app.Application;

import java.util.Locale;

import app.syleren.StringTable;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class LoginViewModel extends AbstractSheetFragment {

    public final Application        application;
    public final Constants2       validator;
    public final AccountRepository repository;
    public final SettableValue emailInput;
    public final SettableValue passwordInput;
    public final SettableValue codeInput;
    public final int                codeLength;
    public final MutableLiveData loginResult;
    public final MutableLiveData registerResult;
    public final int                passwordLength;
    public final int                minPasswordLength;
    public final MediatorLiveData combinedState;
    public final MediatorLiveData validationState;
    public final SettableValue    errorMessage;

    public LoginViewModel(final Application application, final AccountRepository repository, final Constants2 validator) {
        super(null);
        this.application = application;
        this.repository = repository;
        this.validator = validator;
        this.codeLength = 37;
        this.passwordLength = 29;
        this.minPasswordLength = 8;
        this.emailInput = new SettableValue();
        this.passwordInput = new SettableValue();
        this.codeInput = new SettableValue();
        this.loginResult = new MutableLiveData();
        this.registerResult = new MutableLiveData();
        this.combinedState = new MediatorLiveData();
        this.validationState = new MediatorLiveData();
        this.errorMessage = new SettableValue();
        // Both callbacks hold this view model; the integer picks the behaviour, 0 for the password
        // source and 1 for the combined state.
        final LoginStateCallback onPasswordChanged = new LoginStateCallback(this, 0);
        this.validationState.addSource(this.passwordInput, new ObserverAdapter(4, onPasswordChanged));
        final LoginStateCallback onValidationChanged = new LoginStateCallback(this, 1);
        // The same onValidationChanged callback is registered for three sources, so a change in
        // any one of them runs it.
        this.combinedState.addSource(this.validationState, new ObserverAdapter(4, onValidationChanged));
        // The registration id and the bank code count as well: pasted details fill the bank code last.
        this.combinedState.addSource(this.emailInput, new ObserverAdapter(4, onValidationChanged));
        this.combinedState.addSource(this.codeInput, new ObserverAdapter(4, onValidationChanged));
    }

    public final boolean isInputValid() {
        final String email = (String)this.emailInput.get();
        // Reads the mediator's value, not passwordInput itself; it stays null until the mediator
        // has been set, and then the method returns false.
        final String validated = (String)this.validationState.getValue();
        final String code = (String)this.codeInput.get();
        boolean b = false;
        // If any of the three values is null, the method returns false without calling the
        // validator.
        if (email != null && validated != null && code != null) {
            // Locale.ROOT keeps lowercasing independent of the device locale, for example avoiding
            // the Turkish dotless i.
            final Locale root = Locale.ROOT;
            final String lowerCase = email.toLowerCase(root);
            final String checkMessage = StringTable.get(914);
            Checks.checkNotNull(lowerCase, checkMessage);
            final String lowerCase2 = validated.toLowerCase(root);
            Checks.checkNotNull(lowerCase2, checkMessage);
            // The connection-details parser of the container decides whether the joined inputs
            // are valid connection details.
            final Constants2 impl = this.validator;
            // The length is taken after lowercasing. Because && short-circuits, a 20-character
            // email returns false without calling parse, and only 17 or 37 characters reach the
            // validator.
            final int length = lowerCase.length();
            if ((length == 17 || length == 37) && impl.parse(CallbackUtil.join(lowerCase, lowerCase2, code)) != null) {
                b = true;
            }
        }
        return b;
    }
}
