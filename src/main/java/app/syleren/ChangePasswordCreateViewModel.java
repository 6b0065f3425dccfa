package app.syleren;

import androidx.lifecycle.MutableLiveData;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.nio.CharBuffer;
import java.util.Arrays;
import java.util.EnumMap;

import kotlin.Unit;

/**
 * View model of the new-password screen of the password change: checks the typed password
 * against the same rules as the first app password (PasswordStrengthChecker's), and on create
 * keeps only its derived key (KeyMaterial.keyC) for the confirm screen to compare and re-key with.
 */
public final class ChangePasswordCreateViewModel extends BaseViewModel {
    public final KeyMaterial keyMaterial;
    public final AuthGateway authGateway;

    /** Which rule the typed password meets (EnumMap of PasswordRequirement to Boolean). */
    public final MutableLiveData requirementsState = new MutableLiveData();
    /** The step on to the confirm screen (Credential), once the password was taken. */
    public final MutableLiveData passwordSaved = new MutableLiveData();
    /** A tap on the header: the info about the password is shown (Unit). */
    public final MutableLiveData creationResult = new MutableLiveData();

    /** A copy of the typed password; wiped once its key is derived. */
    public char[] passwordChars;

    public ChangePasswordCreateViewModel(KeyMaterial keyMaterial, AuthGateway authGateway) {
        super(null, 7);
        Checks.checkNotNullParameter(keyMaterial, "keyMaterial");
        Checks.checkNotNullParameter(authGateway, "authGateway");
        this.keyMaterial = keyMaterial;
        this.authGateway = authGateway;
    }

    /** Checks the rules for the text now in the field; chars is wiped afterwards. */
    public final void onPasswordChanged(char[] chars) {
        Checks.checkNotNullParameter(chars, "chars");
        if (this.passwordChars != null) {
            UiExtensions.wipe(this.passwordChars);
        }
        this.passwordChars = Arrays.copyOf(chars, chars.length);
        EnumMap state = new EnumMap(PasswordRequirement.class);
        CharBuffer buffer = CharBuffer.wrap(chars);
        state.put(PasswordRequirement.CONTAINS_NUMBER, Boolean.valueOf(((PhishingMatcher) PasswordStrengthChecker.NUMBER_CHECK.getValue()).containsMatchIn(buffer)));
        state.put(PasswordRequirement.CONTAINS_SPECIAL, Boolean.valueOf(((PhishingMatcher) PasswordStrengthChecker.SPECIAL_CHECK.getValue()).containsMatchIn(buffer)));
        state.put(PasswordRequirement.CONTAINS_LETTER, Boolean.valueOf(((PhishingMatcher) PasswordStrengthChecker.LETTER_CHECK.getValue()).containsMatchIn(buffer)));
        state.put(PasswordRequirement.MIN_PASSWORD_LENGTH, Boolean.valueOf(chars.length >= 8));
        UiExtensions.wipe(chars);
        BaseViewModel.postLiveData(this.requirementsState, state);
    }

    /** The same check for text restored into the field (after a rotation). */
    public final void validatePassword(String text) {
        Checks.checkNotNullParameter(text, "text");
        onPasswordChanged(text.toCharArray());
    }

    /**
     * Takes the typed password: its derived key replaces any earlier one in keyC (the password
     * itself is wiped by the derivation), and the confirm screen follows.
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
        this.keyMaterial.keyC = this.authGateway.encodePassword(chars);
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
}
