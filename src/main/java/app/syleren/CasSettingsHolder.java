package app.syleren;

import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.CasConnectionSettingsFragment;

/**
 * Holds a CasConnectionSettingsFragment in a final field and adds no behaviour.
 */
public final class CasSettingsHolder {
    public final CasConnectionSettingsFragment fragment;

    public CasSettingsHolder(CasConnectionSettingsFragment casConnectionSettingsFragment) {
        this.fragment = casConnectionSettingsFragment;
    }
}
