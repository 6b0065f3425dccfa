/*
 * A controller whose state is a fixed navigation action to the connection transfer's authorization
 * screen, with no arguments; createState builds a new action on each call.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * The Bluetooth step of a connection transfer: once Bluetooth is on and allowed, the transfer goes
 * on to the authorization step (the same destination the Bluetooth error screen leads to).
 */
public final class BluetoothController extends BaseController {

    public BluetoothController(ExchangeHandler host) {
        super(host);
        Checks.checkNotNullParameter(host, "host");
    }

    @Override
    public final Credential createState() {
        return new NavigationAction(R.id.pt_connection_transfer_authorization_fragment);
    }
}
