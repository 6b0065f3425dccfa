package app.syleren;


import androidx.lifecycle.MutableLiveData;

import com.jaldavik.mobile.android.bwpushtan.R;

import kotlin.Unit;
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

    /** The same streams under the names the change-password create screen observes. */
    public final SettableValue requirementsState;
    /** The step on to the confirm screen (Credential), once the password was taken. */
    public final MutableLiveData passwordSaved;
    /** A tap on the header: the info about the password is shown (Unit). */
    public final MutableLiveData creationResult;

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
        this.requirementsState = this.strengthState;
        this.passwordSaved = this.validSignal;
        this.creationResult = this.errorSignal;
    }

    /** The rules for the text now in the field (SwitchTextWatcher); chars is wiped afterwards. */
    public final void onPasswordChanged(char[] chars) {
        if (this.passwordChars != null) {
            UiExtensions.wipe(this.passwordChars);
        }
        setPassword(chars);
    }

    /** The same check for text restored into the field (after a rotation). */
    public final void validatePassword(String text) {
        Checks.checkNotNullParameter(text, "text");
        onPasswordChanged(text.toCharArray());
    }

    /**
     * Takes the typed password: only its derived key is kept (KeyMaterial.keyC, replacing any
     * earlier one; the derivation wipes the password), for the confirm screen to compare and re-key
     * with, and the confirm screen follows.
     */
    public final void createPassword() {
        char[] chars = this.passwordChars;
        if (chars == null) {
            return;
        }
        this.passwordChars = null;
        if (this.keyMaterial.keyC != null) {
            UiExtensions.wipe(this.keyMaterial.keyC);
        }
        this.keyMaterial.keyC = this.settings.encodePassword(chars);
        BaseViewModel.postLiveData(this.passwordSaved, new NavigationAction(R.id.pt_change_password_confirm));
    }

    public final void showInfo() {
        BaseViewModel.postLiveData(this.creationResult, Unit.INSTANCE);
    }

    @Override
    protected final void onCleared() {
        if (this.passwordChars != null) {
            UiExtensions.wipe(this.passwordChars);
            this.passwordChars = null;
        }
    }

    public final void setPassword(char[] cArr) {
        // A copy is kept because the caller's array is wiped below; passwordChars must not alias
        // it.
        char[] cArrCopyOf = Arrays.copyOf(cArr, cArr.length);
        Checks.checkNotNullNamed(cArrCopyOf, StringLookup.get(2988));
        this.passwordChars = cArrCopyOf;
        SettableValue settableValue = this.strengthState;
        EnumMap enumMap = new EnumMap(PasswordRequirement.class);
        // The wrap shares the caller's array, so every check must run before it is wiped.
        CharBuffer charBufferWrap = CharBuffer.wrap(cArr);
        enumMap.put(PasswordRequirement.CONTAINS_NUMBER, Boolean.valueOf(((PhishingMatcher) digitRule.getValue()).containsMatchIn(charBufferWrap)));
        enumMap.put(PasswordRequirement.CONTAINS_SPECIAL, Boolean.valueOf(((PhishingMatcher) specialRule.getValue()).containsMatchIn(charBufferWrap)));
        enumMap.put(PasswordRequirement.CONTAINS_LETTER, Boolean.valueOf(((PhishingMatcher) letterRule.getValue()).containsMatchIn(charBufferWrap)));
        // Counts chars: "abcd123!" has 8 and passes, 7 chars fail.
        enumMap.put(PasswordRequirement.MIN_PASSWORD_LENGTH, Boolean.valueOf(cArr.length >= 8));
        // The caller's array is wiped once it has been evaluated.
        BuildersKt.clearChars(cArr);
        // Posts four criteria, each true or false.
        BaseViewModel.postLiveData(settableValue, enumMap);
    }
}
