/*
 * Opens the system settings page that can clear a Bluetooth error, chosen by the kind given at
 * construction, and starts it from the fragment it was given.
 */
package app.syleren;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * The settings button of the Bluetooth error screen (BluetoothPermissionErrorHandler sets it): kind 0
 * (permission missing) opens this app's system settings page, where the permission can be granted;
 * kind 1 (Bluetooth off) opens the system's Bluetooth settings.
 */
public final class BluetoothPermissionClickListener implements View.OnClickListener {
    public final BluetoothErrorFragment fragment;
    public final int kind;

    public BluetoothPermissionClickListener(BluetoothErrorFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // Any kind other than 0 takes the Bluetooth settings branch.
        if (this.kind == 0) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The app-details screen needs a package URI naming this app, built here from the
            // fragment's context; requireContext throws if the fragment is no longer attached.
            intent.setData(Uri.fromParts("package", this.fragment.requireContext().getPackageName(), null));
        } else {
            intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        }
        this.fragment.startActivity(intent);
    }
}
