/*
 * Checks a PIN on each edit and publishes three observable values: an error message, a per-rule
 * map and an overall validity flag. validatePin rates the input separately on length and on
 * complexity, then scans for the first disallowed character. The error text and the validity both
 * come from those three results. While the input is over-long or has a bad character, a char array
 * copy of it is kept; once the input is back in range, that copy is wiped.
 */
package app.syleren;

import android.app.Application;
import android.text.Editable;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.EnumMap;

import guard.StringLookup;

public final class ChangePinCreateViewModel extends AbstractSheetFragment {
    public final Application application;
    public final SettableValue errorMessage;
    public final SettableValue isValid;
    public Editable currentInput;
    public final ActivationService userData;
    public final ConstantsHolder2 validator;
    public final AccountRepository pinStore;
    public final SettableValue rulesState;
    /**
     * Copy of the PIN's characters, taken once while the input is over-long or has a disallowed
     * character and kept across later calls in that state; once the input is back in range it is
     * cleared and set to null.
     */
    public char[] pinChars;

    public ChangePinCreateViewModel(Application application, AccountRepository accountRepository, ConstantsHolder2 constantsHolder2, ActivationService activationService) {
        super(null);
        this.application = application;
        this.pinStore = accountRepository;
        this.validator = constantsHolder2;
        this.userData = activationService;
        this.errorMessage = new SettableValue();
        this.rulesState = new SettableValue();
        this.isValid = new SettableValue();
    }

    public final void validatePin(Editable pin) {
        boolean valid = false;
        Checks.checkParamNotNull(pin, StringLookup.get(2320));
        currentInput = pin;
        String str = userData.userId;
        Checks.checkNotNull(str);
        validator.getClass();
        int length = pin.length();
        PinLength d;
        // Length bands: under 5 is too short, 5 to 37 is OK, exactly 38 is the maximum and still
        // accepted, and above 38 is too long.
        if (length < 5) {
            d = PinLength.TOO_SHORT;
        } else if (length == 38) {
            d = PinLength.MAX_LENGTH;
        } else if (length > 38) {
            d = PinLength.TOO_LONG;
        } else {
            d = PinLength.OK;
        }
        PinComplexity f;
        // Only the first matching weakness is recorded, because the block exits through break
        // complexity as soon as one is found.
        complexity:
        {
            if (str.contentEquals(pin)) {
                f = PinComplexity.SAME_AS_USER_ID;
            } else {
                // All-same check: "7777" gives ALL_SAME_CHARACTER, but a single character never
                // does, since the check needs at least two.
                if (pin.length() >= 2) {
                    char first = pin.charAt(0);
                    CharSequence rest = pin.subSequence(1, pin.length());
                    int i = 0;
                    while (true) {
                        if (i >= rest.length()) {
                            f = PinComplexity.ALL_SAME_CHARACTER;
                            break complexity;
                        }
                        if (rest.charAt(i) != first) {
                            break;
                        }
                        i++;
                    }
                }
                // Each char must be exactly one above the previous one, so "12345" or "abcde"
                // counts as ascending.
                if (pin.length() >= 2) {
                    int pinLength = pin.length();
                    int i = 1;
                    while (true) {
                        if (i >= pinLength) {
                            f = PinComplexity.ASCENDING_SEQUENCE;
                            break complexity;
                        }
                        if (pin.charAt(i) != (char) (pin.charAt(i - 1) + 1)) {
                            break;
                        }
                        i++;
                    }
                }
                if (pin.length() >= 2) {
                    int pinLength = pin.length();
                    int i = 1;
                    while (true) {
                        if (i >= pinLength) {
                            f = PinComplexity.DESCENDING_SEQUENCE;
                            break complexity;
                        }
                        if (pin.charAt(i) != (char) (pin.charAt(i - 1) - 1)) {
                            break;
                        }
                        i++;
                    }
                }
                f = PinComplexity.OK;
            }
        }
        // Finds the first character, in order, that ALLOWED_CHARACTERS does not match; ch stays
        // null when every character passes.
        Character ch = null;
        int i2 = 0;
        while (true) {
            if (i2 >= pin.length()) {
                break;
            }
            char charAt = pin.charAt(i2);
            if (!ConstantsHolder2.ALLOWED_CHARACTERS.matches(String.valueOf(charAt))) {
                ch = charAt;
                break;
            }
            i2++;
        }
        // Error precedence: a bad character first, then weak complexity (ignored while the PIN is
        // too short), then a length at or over 38. For example, "1111" is both short and all-same,
        // so no message is shown yet.
        String error = null;
        if (ch != null) {
            error = application.getString(R.string.pt_change_initial_pin_error_invalid_character, ch);
        } else if (f != PinComplexity.OK && d != PinLength.TOO_SHORT) {
            error = application.getString(R.string.pt_change_initial_pin_error_low_complexity);
        } else if (kotlin.collections.SetsKt.setOf(new PinLength[]{PinLength.MAX_LENGTH, PinLength.TOO_LONG}).contains(d)) {
            error = application.getString(R.string.pt_change_initial_pin_error_max_length);
        }
        BaseViewModel.setLiveData(errorMessage, error);
        if (kotlin.collections.SetsKt.setOf(new PinLength[]{PinLength.MAX_LENGTH, PinLength.TOO_LONG}).contains(d) || ch != null) {
            if (pinChars == null) {
                pinChars = BuildersKt.getCharArray(pin);
            }
        } else {
            char[] cArr = pinChars;
            if (cArr != null) {
                BuildersKt.clearChars(cArr);
            }
            pinChars = null;
        }
        // Only the MIN_LENGTH rule is reported in the map.
        EnumMap enumMap = new EnumMap(PinRule.class);
        enumMap.put(PinRule.MIN_LENGTH, Boolean.valueOf(d != PinLength.TOO_SHORT));
        BaseViewModel.setLiveData(rulesState, enumMap);
        SettableValue settableValue = isValid;
        PinLength[] accepted = {PinLength.OK, PinLength.MAX_LENGTH};
        // Valid needs 5 to 38 characters, no complexity weakness and no bad character. "12345"
        // fails on ASCENDING_SEQUENCE, while "12395" passes unless it equals the user id or holds
        // a disallowed character.
        if (kotlin.collections.SetsKt.setOf(accepted).contains(d) && f == PinComplexity.OK && ch == null) {
            valid = true;
        }
        BaseViewModel.setLiveData(settableValue, Boolean.valueOf(valid));
    }
}
