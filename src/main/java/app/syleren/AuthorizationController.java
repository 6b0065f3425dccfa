/*
 * Connection-transfer view model for the authorization step. Everything is inherited from
 * ConnectionTransferViewModel except where a successful authorization leads, which here is the
 * transfer's success screen.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.BluetoothConnectionDetails;

/**
 * The authorization step of a connection transfer (ConnectionTransferAuthorizationFragment): the
 * shared authorization flow, which on success goes on to the transfer's success screen.
 */
public final class AuthorizationController extends ConnectionTransferViewModel {

    public AuthorizationController(long connectionId, BluetoothConnectionDetails connectionDetails, DeviceAliasApi deviceAliasApi, CryptoCoordinator cryptoCoordinator, ClientInfo clientInfo, DeviceAuthorizationService deviceAuthorizationService, TanStoreHolder tanStoreHolder, SyleRenMessages messages) {
        // All dependencies pass straight to the shared flow; this subclass keeps no state of its
        // own.
        super(connectionId, connectionDetails, deviceAliasApi, cryptoCoordinator, clientInfo, deviceAuthorizationService, tanStoreHolder, messages);
    }

    @Override
    public final void navigateToSuccess() {
        // The screen observing navigationEvent receives an action naming the success destination
        // and navigates there.
        BaseViewModel.postLiveData(this.navigationEvent, new NavigationAction(R.id.pt_connection_transfer_success_fragment));
    }
}
