package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * Builds intro error dialogs; the migration failure dialog takes precedence over the connection
 * dialog.
 */
public final class IntroViewModel extends BaseViewModel {

    public final boolean migrating;
    public final TanPolicy policy;
    public final Navigator navigator;
    public final SettableValue state;
    public final EventLiveData dialogEvent;
    public final EventLiveData secondaryEvent;

    public IntroViewModel(boolean migrating, TanPolicy policy, Navigator navigator) {
        super(null, 7);
        this.migrating = migrating;
        this.policy = policy;
        this.navigator = navigator;
        this.state = new SettableValue();
        this.dialogEvent = new EventLiveData();
        this.secondaryEvent = new EventLiveData();
    }

    /**
     * True only when a binding exists and its validation table holds a non-null value.
     */
    public final boolean isConnected() {
        CardTanEntryBinding b = policy.binding;
        return b != null && ((TableValidation) b.validation).value != null;
    }

    /**
     * Posts nothing when neither migrating nor connected.
     */
    public final void showIntroError() {
        EventLiveData evt = dialogEvent;
        if (migrating) {
            postLiveData(evt, new AccountDto(R.string.pt_intro_migration_failed_dialog_header, R.string.pt_intro_migration_failed_dialog_message));
        } else if (isConnected()) {
            postLiveData(evt, new AccountDto(R.string.pt_intro_no_connection_dialog_header, R.string.pt_intro_no_connection_dialog_details));
        }
    }
}
