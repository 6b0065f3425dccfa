/*
 * View model that checks a typed password against four requirements and publishes the outcome as a
 * map to its results LiveData. evaluate keeps a private copy of the characters. It then runs the
 * lazily built number, special and letter matchers plus a length test over the caller's array, and
 * finally wipes that array.
 */
package app.syleren;

import app.guard.StringLookup;

import androidx.lifecycle.MutableLiveData;

import java.nio.CharBuffer;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.EnumMap;

public final class PasswordStrengthChecker extends BaseViewModel {
    public static final PasswordRules Companion = new PasswordRules();
    public static final LazyValue SPECIAL_CHECK = new LazyValue(new ValidatorFactory(1));
    public static final LazyValue LETTER_CHECK = new LazyValue(new ValidatorFactory(2));
    public static final LazyValue NUMBER_CHECK = new LazyValue(new ValidatorFactory(0));

    public final CryptoKeys rules;
    public final AuthGateway dispatcher;
    public final SettableValue results;
    /** Where to go once the password is created: on to its confirmation (PasswordRequirementsHandler kind 1). */
    public final MutableLiveData events = new MutableLiveData();
    /**
     * Copy of the last evaluated password, kept after the caller's array is wiped.
     */
    public char[] passwordChars;

    public PasswordStrengthChecker(CryptoKeys cryptoKeys, AuthGateway authGateway) {
        super(null, 7);
        this.rules = cryptoKeys;
        this.dispatcher = authGateway;
        this.results = new SettableValue();
    }

    public final void evaluate(char[] cArr) {
        char[] cArrCopyOf = Arrays.copyOf(cArr, cArr.length);
        Checks.checkExpressionNotNull(cArrCopyOf, StringLookup.N.a(148));
        this.passwordChars = cArrCopyOf;
        SettableValue settableValue = this.results;
        // Each requirement maps to true or false; for example, a 7-character input yields
        // MIN_PASSWORD_LENGTH false and an 8-character one yields true.
        EnumMap enumMap = new EnumMap(PasswordRequirement.class);
        // CharBuffer.wrap views the same array without copying, so every match must run before the
        // wipe below.
        CharBuffer charBufferWrap = CharBuffer.wrap(cArr);
        Checks.checkNotNull(charBufferWrap);
        Companion.getClass();
        ((AbstractMap) enumMap).put(PasswordRequirement.CONTAINS_NUMBER, Boolean.valueOf(((PhishingMatcher) NUMBER_CHECK.getValue()).containsMatchIn(charBufferWrap)));
        ((AbstractMap) enumMap).put(PasswordRequirement.CONTAINS_SPECIAL, Boolean.valueOf(((PhishingMatcher) SPECIAL_CHECK.getValue()).containsMatchIn(charBufferWrap)));
        ((AbstractMap) enumMap).put(PasswordRequirement.CONTAINS_LETTER, Boolean.valueOf(((PhishingMatcher) LETTER_CHECK.getValue()).containsMatchIn(charBufferWrap)));
        ((AbstractMap) enumMap).put(PasswordRequirement.MIN_PASSWORD_LENGTH, Boolean.valueOf(cArr.length >= 8));
        // Clears the caller's array only after all checks; the posted map holds booleans, not
        // characters.
        UiExtensions.wipe(cArr);
        BaseViewModel.postLiveData(settableValue, enumMap);
    }
}
