package app.syleren;

import android.text.Editable;

import java.util.EnumMap;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * View model of the step that creates the new CAS password when the server asks for the initial
 * one to be changed. Each edit is checked against the password's rules (requirementsState, one
 * Boolean per rule) and against the characters the gateway accepts (ConstantsHolder2, as for the
 * initial PIN): a character it does not accept is reported in errorState and taken out again
 * through pendingChars, which the screen's text watcher writes back into the field. On continue
 * the password goes to the session (accountRepository.otp), where the confirm step
 * (ChangeInitialCasPasswordCoroutine) compares and sends it.
 */
public final class ChangeInitialCasPasswordViewModel extends AbstractSheetFragment {
    /** The rules of the new password, one line each on the screen. */
    public enum Requirement {
        MIN_LENGTH,
        CONTAINS_LOWERCASE,
        CONTAINS_NUMBER,
        CONTAINS_UPPERCASE
    }

    /** The shortest password the screen accepts, as for the app password. */
    public static final int MIN_LENGTH = 8;

    public final AccountRepository accountRepository;
    /** Map of Requirement to Boolean for the last input. */
    public final SettableValue requirementsState = new SettableValue();
    /** The character that was not accepted, or null. */
    public final SettableValue errorState = new SettableValue();
    /** A Unit once the password is in the session: the screen goes on to its confirmation. */
    public final MutableLiveData saveSuccess = new MutableLiveData();
    /** A Unit when continue came with a password that does not meet the rules. */
    public final MutableLiveData saveError = new MutableLiveData();
    public Editable currentInput;
    /** The input without the characters that are not accepted, while it has any; else null. */
    public char[] pendingChars;

    public ChangeInitialCasPasswordViewModel(AccountRepository accountRepository) {
        super(null);
        Checks.checkNotNullParameter(accountRepository, "accountRepository");
        this.accountRepository = accountRepository;
    }

    /** The field's text as the screen starts (restored or empty). */
    public final void submitPassword(Editable text) {
        update(text);
    }

    public final void update(Editable text) {
        Checks.checkNotNullParameter(text, "text");
        this.currentInput = text;
        StringBuilder accepted = new StringBuilder(text.length());
        Character rejected = null;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (ConstantsHolder2.ALLOWED_CHARACTERS.matches(String.valueOf(c))) {
                accepted.append(c);
            } else if (rejected == null) {
                rejected = c;
            }
        }
        if (this.pendingChars != null) {
            UiExtensions.wipe(this.pendingChars);
        }
        this.pendingChars = null;
        if (rejected != null) {
            char[] chars = new char[accepted.length()];
            accepted.getChars(0, chars.length, chars, 0);
            this.pendingChars = chars;
        }
        // The rules are judged on what stays in the field.
        boolean lower = false;
        boolean upper = false;
        boolean digit = false;
        for (int i = 0; i < accepted.length(); i++) {
            char c = accepted.charAt(i);
            lower |= Character.isLowerCase(c);
            upper |= Character.isUpperCase(c);
            digit |= Character.isDigit(c);
        }
        EnumMap map = new EnumMap(Requirement.class);
        map.put(Requirement.MIN_LENGTH, Boolean.valueOf(accepted.length() >= MIN_LENGTH));
        map.put(Requirement.CONTAINS_LOWERCASE, Boolean.valueOf(lower));
        map.put(Requirement.CONTAINS_NUMBER, Boolean.valueOf(digit));
        map.put(Requirement.CONTAINS_UPPERCASE, Boolean.valueOf(upper));
        // The copy in the builder is overwritten, so the password does not stay in it.
        for (int i = 0; i < accepted.length(); i++) {
            accepted.setCharAt(i, '\u0000');
        }
        BaseViewModel.setLiveData(this.errorState, rejected);
        BaseViewModel.setLiveData(this.requirementsState, map);
    }

    /** Continue: the password goes to the session and the field is cleared. */
    public final void save() {
        Editable input = this.currentInput;
        if (input == null) {
            return;
        }
        java.util.Map map = (java.util.Map) this.requirementsState.getValue();
        if (map == null || map.containsValue(Boolean.FALSE)) {
            BaseViewModel.postLiveData(this.saveError, Unit.INSTANCE);
            return;
        }
        this.accountRepository.otp = UiExtensions.toCharArray(input);
        input.clear();
        this.currentInput = null;
        if (this.pendingChars != null) {
            UiExtensions.wipe(this.pendingChars);
        }
        this.pendingChars = null;
        BaseViewModel.postLiveData(this.saveSuccess, Unit.INSTANCE);
    }
}
