/*
 * Navigation action that carries one deviceGroupId together with an action id fixed in the
 * constructor. provideCode returns that id, and provideBundle puts deviceGroupId under a looked-up
 * key. Equality and hashing depend on deviceGroupId alone.
 */
package app.syleren;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

/**
 * Action directions for fragment "PtCasConnectionSettingsFragment"
 */
public final class CasGroupChangeDevicesAction implements Credential {

    public final String deviceGroupId;

    public final int actionId;

    public CasGroupChangeDevicesAction(final String deviceGroupId) {

        this.deviceGroupId = deviceGroupId;
        this.actionId = R.id.pt_cas_connection_settings_fragment_to_cas_group_change_devices_fragment;

    }

    @Override
    public Bundle provideBundle() {
        final Bundle result = new Bundle();
        result.putString(StringLookup.lookup(1681), deviceGroupId);

        return result;
    }

    @Override
    public int provideCode() {
        return actionId;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        // actionId is the same for every instance, so comparing deviceGroupId alone decides
        // equality.
        if (!(other instanceof CasGroupChangeDevicesAction)) {
            return false;
        }

        final CasGroupChangeDevicesAction otherCasGroupChangeDevicesAction = (CasGroupChangeDevicesAction) other;

        if (!Checks.areEqual(this.deviceGroupId, otherCasGroupChangeDevicesAction.deviceGroupId)) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        // This dereferences deviceGroupId, so hashing needs a non-null id.
        return deviceGroupId.hashCode();
    }

    @Override
    public String toString() {
        // For id "g1" this yields
        // "PtCasConnectionSettingsFragmentToCasGroupChangeDevicesFragment(deviceGroupId=g1)".
        return CallbackUtil.appendAndBuild(
                new StringBuilder("PtCasConnectionSettingsFragmentToCasGroupChangeDevicesFragment(deviceGroupId="),
                deviceGroupId, ")");
    }

}
