/*
 * Picks the intro message resource for the credentials screen once, at construction, and publishes
 * it through viewHelper. The repository's onboarding mode and, for the first mode, the connection
 * type decide which of three messages is set.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;

public final class CredentialsIntroViewModel extends BaseViewModel {
    public final SettableValue viewHelper = new SettableValue();

    public CredentialsIntroViewModel(AccountRepository proxy) {
        super(null, 7);
        OnboardingMode session = proxy.session;
        // Sealed-enum exhaustive-when projection onto the StringRes resource id.
        int masterAccount = session == null ? -1 : session.ordinal() + 1;
        // A null session maps to -1 and throws IllegalStateException before the switch; the first
        // ordinal becomes 1, the second 2, and any later ordinal reaches MissingStateException.
        if (masterAccount == -1) throw new IllegalStateException();
        switch (masterAccount) {
            case 1: {
                ConnectionDetails details = proxy.connectionDetails;
                Checks.checkNotNull(details);
                // Type ordinal 0 selects the _onlb message and ordinal 1 the _cas message; any
                // other type throws MissingStateException.
                switch (details.type.ordinal()) {
                    case 0:
                        viewHelper.set(R.string.pt_online_banking_credentials_intro_message_onlb);
                        break;
                    case 1:
                        viewHelper.set(R.string.pt_online_banking_credentials_intro_message_cas);
                        break;
                    default:
                        throw new MissingStateException();
                }
                break;
            }
            case 2:
                viewHelper.set(R.string.pt_online_banking_credentials_intro_message_restore);
                break;
            default:
                throw new MissingStateException();
        }
    }
}
