/*
 * Backs the intro screen by keeping the migration flag, TAN policy and message mapper, and by
 * posting header and message resource pairs to dialogEvent when the intro fails.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
import com.jaldavik.mobile.android.bwpushtan.R;

public final class IntroViewModel extends BaseViewModel {

    public final boolean migrating;
    public final TanPolicy policy;
    /** The app's error mapper, as the factory (ViewModelFactory 23) resolves it. */
    public final SyleRenMessages navigator;
    public final SettableValue state;
    public final MutableLiveData dialogEvent;
    public final MutableLiveData secondaryEvent;

    public IntroViewModel(boolean migrating, TanPolicy policy, SyleRenMessages navigator) {
        super(null, 7);
        this.migrating = migrating;
        this.policy = policy;
        this.navigator = navigator;
        // The state holder and both LiveData start empty; within this class only dialogEvent is
        // ever posted to.
        this.state = new SettableValue();
        this.dialogEvent = new MutableLiveData();
        this.secondaryEvent = new MutableLiveData();
    }

    /**
     * True only when a consumer app was found (TanPolicy.discoverConsumerApp) and it reported its
     * TAN info.
     */
    public final boolean isConnected() {
        AccountDto b = policy.consumer;
        return b != null && b.second != null;
    }

    /**
     * The migration-failed dialog wins whenever migrating is set; otherwise the no-connection
     * dialog is posted only if a consumer app reported TAN info, and nothing is posted when
     * neither holds.
     */
    public final void showIntroError() {
        MutableLiveData evt = dialogEvent;
        if (migrating) {
            postLiveData(evt, new AccountDto(R.string.pt_intro_migration_failed_dialog_header, R.string.pt_intro_migration_failed_dialog_message));
        } else if (isConnected()) {
            postLiveData(evt, new AccountDto(R.string.pt_intro_no_connection_dialog_header, R.string.pt_intro_no_connection_dialog_details));
        }
    }
}
