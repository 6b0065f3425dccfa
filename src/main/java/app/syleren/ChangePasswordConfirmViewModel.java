/*
 * matches checks the repeated password by encoding it and comparing the bytes with keyC. confirm
 * launches ChangePasswordConfirmBlock, which calls back into showFailure or posts confirmResult.
 * Failures reach the screen as text on errorEvents.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * View model of the confirm screen of the password change: the repeated password must give the
 * same key as the new one (KeyMaterial.keyC); confirming re-wraps the database keys from the
 * current password's key (keyB, set by the login screen) to the new one.
 */
public final class ChangePasswordConfirmViewModel extends BaseViewModel {
    public final KeyMaterial keyMaterial;
    public final AuthGateway authGateway;
    /** The timeout tracker, which keeps the idle timeout off while the re-keying runs. */
    public final ClientInfo jobs;
    /**
     * The key calls run on the IO dispatcher, off the main thread.
     */
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    /** The step on to the success screen (Credential) once the password was changed. */
    public final MutableLiveData confirmResult = new MutableLiveData();

    public ChangePasswordConfirmViewModel(KeyMaterial keyMaterial, AuthGateway authGateway, ClientInfo jobs, SyleRenMessages messages) {
        super(messages, 7);
        Checks.checkNotNullParameter(keyMaterial, "keyMaterial");
        Checks.checkNotNullParameter(authGateway, "authGateway");
        Checks.checkNotNullParameter(jobs, "jobs");
        this.keyMaterial = keyMaterial;
        this.authGateway = authGateway;
        this.jobs = jobs;
    }

    /** True when chars (wiped here) is the new password; a mismatch keeps confirm disabled. */
    public final boolean matches(char[] chars) {
        Checks.checkNotNullParameter(chars, "chars");
        byte[] key = this.authGateway.encodePassword(chars);
        // Arrays.equals compares the length and every byte. While keyC is not set, the result is
        // always false, although the encoding still runs.
        boolean same = this.keyMaterial.keyC != null && Arrays.equals(key, this.keyMaterial.keyC);
        // The derived key is wiped on both outcomes, so no copy of it outlives the check.
        UiExtensions.wipe(key);
        return same;
    }

    /** Starts the re-keying; its job is kept in the timeout tracker while it runs. */
    public final void confirm() {
        // The launched job is handed to the timeout tracker together with jobs.
        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(this), this.dispatcher, new ChangePasswordConfirmBlock(this, null), 2), this.jobs);
    }

    /** The first message of a failed call, shown in the error sheet. */
    public final void showFailure(ApprovalResult result) {
        String text = null;
        if (result instanceof ErrorResult) {
            for (ErrorMessage message : result.getMessages()) {
                // The first message with text wins, and message is preferred over detailMessage.
                // For example, messages [(null, null), (null, "x")] give "x".
                text = message.message != null ? message.message : message.detailMessage;
                if (text != null) {
                    break;
                }
            }
        }
        // When there is no text (not an ErrorResult, or no message had any),
        // String.valueOf(result) is shown, which is "null" for a null result.
        BaseViewModel.postLiveData(this.errorEvents, text != null ? text : String.valueOf(result));
    }
}
