/*
 * Holds only the fragment reference, which may be null because the constructor does not check it.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.CasConnectionSettingsFragment;

/** Owner of the device list adapter of the CAS connection settings: the screen a device click opens from. */
public final class DeviceItemsHolder {
    public final CasConnectionSettingsFragment fragment;

    public DeviceItemsHolder(CasConnectionSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
