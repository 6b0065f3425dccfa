/*
 * Supplies the navigation step that follows the Bluetooth check of one onboarding connection. The
 * controller keeps the connection id it was built with. createState packs that id into a Bundle
 * and pairs it with the camera fragment's destination id, so the next screen opens for the same
 * connection.
 */
package app.syleren;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * The Bluetooth step of the CAS device onboarding of one connection: once Bluetooth is on and
 * allowed, the onboarding goes on to the camera step of the same connection (CameraViewModel).
 */
public final class BluetoothOnboardingController extends BaseController {
    public final long connectionId;

    public BluetoothOnboardingController(long connectionId, ExchangeHandler host) {
        super(host);
        Checks.checkNotNullParameter(host, "host");
        this.connectionId = connectionId;
    }

    @Override
    public final Credential createState() {
        // Read once into a local so the anonymous Credential below captures the id.
        final long connectionId = this.connectionId;
        // The camera screen reads the connection id from its arguments, under the key the other
        // onboarding actions use.
        return new Credential() {
            @Override
            public Bundle provideBundle() {
                Bundle bundle = new Bundle();
                bundle.putLong(stringlookup.Strings.get(964), connectionId);
                return bundle;
            }

            @Override
            public int provideCode() {
                return R.id.pt_cas_device_onboarding_camera_fragment;
            }
        };
    }
}
