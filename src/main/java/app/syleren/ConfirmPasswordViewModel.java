/*
 * Holds the collaborators and the three event streams of the password confirmation. showProgress
 * and dismissProgress set and clear a single progress text. handleResult sends a failed result's
 * messages to the inherited error stream. All three publish through BaseViewModel.postLiveData.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * View model of the password confirmation of the app onboarding (ConfirmPasswordFragment). The
 * password data of the onboarding is the shared CryptoKeys: encKey holds the hash of the password
 * created on the previous screen (the confirmation must hash to it), sigKey the random database key
 * drawn on confirming. With biometrics the biometric screen follows (navigationEvent); without,
 * ConfirmPasswordCoroutine creates the database with both keys and the success screen follows.
 */
public final class ConfirmPasswordViewModel extends BaseViewModel {
    public final CryptoKeys cryptoKeys;
    public final AuthGateway authGateway;
    public final BiometricCipherProvider biometrics;
    public final ClientInfo jobTracker;
    /**
     * The IO dispatcher is fixed for each instance rather than passed in.
     */
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    /** Where to go from the confirmation (ConfirmPasswordCallback kind 0). */
    public final MutableLiveData navigationEvent = new MutableLiveData();
    /** Where to go once the password is stored, after the device settings check (kind 1). */
    public final MutableLiveData pendingEvents = new MutableLiveData();
    /** The progress text shown while the password is stored; null hides it. */
    public final MutableLiveData progressEvent = new MutableLiveData();

    public ConfirmPasswordViewModel(CryptoKeys cryptoKeys, AuthGateway authGateway, BiometricCipherProvider biometrics, ClientInfo jobTracker, SyleRenMessages messages) {
        super(messages, 24);
        Checks.checkNotNullParameter(cryptoKeys, "cryptoKeys");
        Checks.checkNotNullParameter(authGateway, "authGateway");
        Checks.checkNotNullParameter(biometrics, "biometrics");
        Checks.checkNotNullParameter(jobTracker, "jobTracker");
        this.cryptoKeys = cryptoKeys;
        this.authGateway = authGateway;
        this.biometrics = biometrics;
        this.jobTracker = jobTracker;
    }

    /** Shows the progress text (a string resource); the caller goes on at once. */
    public final Object showProgress(int textRes, Continuation continuation) {
        // Although it takes a Continuation, it never suspends: it posts and returns Unit at once,
        // and dismissProgress does the same.
        BaseViewModel.postLiveData(this.progressEvent, Integer.valueOf(textRes));
        return Unit.INSTANCE;
    }

    public final Object dismissProgress(Continuation continuation) {
        BaseViewModel.postLiveData(this.progressEvent, null);
        return Unit.INSTANCE;
    }

    /** A failed store: the messages of the result go to the error sheet. */
    public final void handleResult(ApprovalResult result, boolean silent) {
        Checks.checkNotNullParameter(result, "result");
        // A silent call drops the result entirely, errors included.
        if (silent) {
            return;
        }
        // Any other kind of result posts nothing.
        if (result instanceof ErrorResult) {
            List errors = result.getMessages();
            // Each message is posted separately, so several errors produce several events; a
            // message whose text is null is skipped.
            for (Object error : errors) {
                String text = ((ErrorMessage) error).message;
                if (text != null) {
                    BaseViewModel.postLiveData(this.errorEvents, text);
                }
            }
        }
    }
}
