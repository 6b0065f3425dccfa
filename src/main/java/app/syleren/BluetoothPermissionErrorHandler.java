/*
 * Refreshes a Bluetooth error screen whenever it is called with an integer state. Missing
 * Bluetooth permissions take priority and show the denied texts, which name the nearby-devices
 * permission from API 31 and the location permission before that. With permissions granted, state
 * 12 hands off to onBluetoothEnabled and any other state shows the no-Bluetooth texts. Each text
 * branch also sets the toolbar title and wires the settings button with a click-listener mode of
 * its own.
 */
package app.syleren;

import android.os.Build;

import com.jaldavik.mobile.android.bwpushtan.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public final class BluetoothPermissionErrorHandler implements Function2<Object, Continuation, Object> {
    public final BluetoothErrorFragment fragment;

    public BluetoothPermissionErrorHandler(BluetoothErrorFragment bluetoothPermissionErrorFragment) {
        this.fragment = bluetoothPermissionErrorFragment;
    }

    /**
     * obj must be a Number; its value is only looked at once permissions are granted.
     */
    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        int intValue = ((Number) obj).intValue();
        int i = BluetoothErrorFragment.INITIAL_FLAGS;
        BluetoothErrorFragment bluetoothPermissionErrorFragment = this.fragment;
        if (!bluetoothPermissionErrorFragment.hasBluetoothPermissions()) {
            String string;
            // From Android 12 (API 31) Bluetooth scanning needs the nearby-devices permission
            // instead of location, so the name shown follows the running version.
            if (Build.VERSION.SDK_INT >= 31) {
                string = bluetoothPermissionErrorFragment.getString(R.string.pt_permission_nearby_android);
            } else {
                string = bluetoothPermissionErrorFragment.getString(R.string.pt_permission_location_android);
            }
            // The permission name is passed as a format argument into the title, headline and
            // subline.
            Checks.checkNotNull(string);
            ((BaseNavActivity) bluetoothPermissionErrorFragment.requireActivity()).setToolbarTitle(bluetoothPermissionErrorFragment.getString(R.string.pt_bluetoothpermissionerror_denied_title_android, string), null);
            // Each use re-reads binding and passes it through Checks.checkNotNull first.
            BluetoothErrorBinding bluetoothPermissionErrorBinding = bluetoothPermissionErrorFragment.binding;
            Checks.checkNotNull(bluetoothPermissionErrorBinding);
            bluetoothPermissionErrorBinding.headline.setText(bluetoothPermissionErrorFragment.getString(R.string.pt_bluetoothpermissionerror_denied_headline_android, string));
            BluetoothErrorBinding bluetoothPermissionErrorBinding2 = bluetoothPermissionErrorFragment.binding;
            Checks.checkNotNull(bluetoothPermissionErrorBinding2);
            bluetoothPermissionErrorBinding2.subline.setText(bluetoothPermissionErrorFragment.getString(R.string.pt_bluetoothpermissionerror_denied_subline_android, string));
            BluetoothErrorBinding bluetoothPermissionErrorBinding3 = bluetoothPermissionErrorFragment.binding;
            Checks.checkNotNull(bluetoothPermissionErrorBinding3);
            bluetoothPermissionErrorBinding3.settingsButton.setText(bluetoothPermissionErrorFragment.getString(R.string.pt_bluetoothpermissionerror_denied_settings));
            BluetoothErrorBinding bluetoothPermissionErrorBinding4 = bluetoothPermissionErrorFragment.binding;
            Checks.checkNotNull(bluetoothPermissionErrorBinding4);
            // Mode 0 is the denied-permission action; the no-Bluetooth branch gives the same
            // button mode 1.
            bluetoothPermissionErrorBinding4.settingsButton.setOnClickListener(new BluetoothPermissionClickListener(bluetoothPermissionErrorFragment, 0));
        } else if (intValue == 12) {
            bluetoothPermissionErrorFragment.onBluetoothEnabled();
        } else {
            ((BaseNavActivity) bluetoothPermissionErrorFragment.requireActivity()).setToolbarTitle(bluetoothPermissionErrorFragment.getString(R.string.pt_bluetoothpermissionerror_nobluetooth_title), null);
            // Unlike the denied texts, these take no format argument, so they read the same on
            // every API level.
            BluetoothErrorBinding bluetoothPermissionErrorBinding5 = bluetoothPermissionErrorFragment.binding;
            Checks.checkNotNull(bluetoothPermissionErrorBinding5);
            bluetoothPermissionErrorBinding5.headline.setText(bluetoothPermissionErrorFragment.getString(R.string.pt_bluetoothpermissionerror_nobluetooth_headline));
            BluetoothErrorBinding bluetoothPermissionErrorBinding6 = bluetoothPermissionErrorFragment.binding;
            Checks.checkNotNull(bluetoothPermissionErrorBinding6);
            bluetoothPermissionErrorBinding6.subline.setText(bluetoothPermissionErrorFragment.getString(R.string.pt_bluetoothpermissionerror_nobluetooth_subline));
            BluetoothErrorBinding bluetoothPermissionErrorBinding7 = bluetoothPermissionErrorFragment.binding;
            Checks.checkNotNull(bluetoothPermissionErrorBinding7);
            bluetoothPermissionErrorBinding7.settingsButton.setText(bluetoothPermissionErrorFragment.getString(R.string.pt_bluetoothpermissionerror_nobluetooth_settings));
            BluetoothErrorBinding bluetoothPermissionErrorBinding8 = bluetoothPermissionErrorFragment.binding;
            Checks.checkNotNull(bluetoothPermissionErrorBinding8);
            bluetoothPermissionErrorBinding8.settingsButton.setOnClickListener(new BluetoothPermissionClickListener(bluetoothPermissionErrorFragment, 1));
        }
        return Unit.INSTANCE;
    }
}
