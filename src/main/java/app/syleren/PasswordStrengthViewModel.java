package app.syleren;


import androidx.lifecycle.MutableLiveData;
import guard.StringLookup;

import java.nio.CharBuffer;
import java.util.Arrays;
import java.util.EnumMap;

public final class PasswordStrengthViewModel extends BaseViewModel {
    public static final PasswordStrengthCompanion Companion = new PasswordStrengthCompanion();
    public static final LazyValue digitRule;
    public static final LazyValue specialRule;
    public static final LazyValue letterRule;
    public final KeyMaterial keyMaterial;
    public char[] passwordChars;
    public final AuthGateway settings;
    public final MutableLiveData errorSignal;
    public final MutableLiveData validSignal;
    public final SettableValue strengthState;

    static {
        // The three matchers are built lazily on first use and shared by all instances.
        ValidatorFactory validatorFactory;
        validatorFactory = new ValidatorFactory(6);
        digitRule = new LazyValue(validatorFactory);
        ValidatorFactory validatorFactory2;
        validatorFactory2 = new ValidatorFactory(7);
        specialRule = new LazyValue(validatorFactory2);
        ValidatorFactory validatorFactory3;
        validatorFactory3 = new ValidatorFactory(8);
        letterRule = new LazyValue(validatorFactory3);
    }

    public PasswordStrengthViewModel(KeyMaterial keyMaterial, AuthGateway authGateway) {
        super(null, 7);
        this.keyMaterial = keyMaterial;
        this.settings = authGateway;
        this.errorSignal = new MutableLiveData();
        this.validSignal = new MutableLiveData();
        this.strengthState = new SettableValue();
    }

    public final void setPassword(char[] cArr) {
        // A copy is kept because the caller's array is wiped below; passwordChars must not alias
        // it.
        char[] cArrCopyOf = Arrays.copyOf(cArr, cArr.length);
        Checks.checkNotNullNamed(cArrCopyOf, StringLookup.get(2988));
        this.passwordChars = cArrCopyOf;
        SettableValue settableValue = this.strengthState;
        EnumMap enumMap = new EnumMap(PasswordCriterion.class);
        // The wrap shares the caller's array, so every check must run before it is wiped.
        CharBuffer charBufferWrap = CharBuffer.wrap(cArr);
        enumMap.put(PasswordCriterion.CONTAINS_NUMBER, Boolean.valueOf(((PhishingMatcher) digitRule.getValue()).containsMatchIn(charBufferWrap)));
        enumMap.put(PasswordCriterion.CONTAINS_SPECIAL, Boolean.valueOf(((PhishingMatcher) specialRule.getValue()).containsMatchIn(charBufferWrap)));
        enumMap.put(PasswordCriterion.CONTAINS_LETTER, Boolean.valueOf(((PhishingMatcher) letterRule.getValue()).containsMatchIn(charBufferWrap)));
        // Counts chars: "abcd123!" has 8 and passes, 7 chars fail.
        enumMap.put(PasswordCriterion.MIN_PASSWORD_LENGTH, Boolean.valueOf(cArr.length >= 8));
        // The caller's array is wiped once it has been evaluated.
        BuildersKt.clearChars(cArr);
        // Posts four criteria, each true or false.
        BaseViewModel.postLiveData(settableValue, enumMap);
    }
}
