/*
 * A ConnectionTransferViewModel that changes only where success leads. navigateToSuccess posts a
 * NavigationAction for the route from the device onboarding authorization screen to its success
 * screen. The constructor passes all eight dependencies unchanged to the superclass.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.BluetoothConnectionDetails;

public final class CasOnboardingSuccessAction extends ConnectionTransferViewModel {
    @Override
    public final void navigateToSuccess() {
        BaseViewModel.postLiveData(this.navigationEvent, new NavigationAction(R.id.pt_action_cas_device_onboarding_authorization_fragment_to_cas_device_onboarding_success_fragment));
    }

    public CasOnboardingSuccessAction(long id, BluetoothConnectionDetails bluetoothConnectionDetails, DeviceAliasApi deviceAliasApi, CryptoCoordinator cryptoCoordinator, ClientInfo clientInfo, DeviceAuthorizationService deviceAuthorizationService, TanStoreHolder tanStoreHolder, SyleRenMessages messages) {
        super(id, bluetoothConnectionDetails, deviceAliasApi, cryptoCoordinator, clientInfo, deviceAuthorizationService, tanStoreHolder, messages);
    }
}
