/*
 * One callback class serves two roles on a group-creation settings fragment, chosen by mode. Mode
 * 0 takes a Boolean and shows or clears the error on the group-name field. Any other mode takes a
 * Credential and navigates with it. The fragment's binding is read and checked again before each
 * view access.
 */
package app.syleren;


import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation.CasGroupCreationSettingsFragment;

import app.syleren.StringTable;
import kotlin.Unit;
public final class CasGroupCreationSettingsCallback implements ActionCallback {

    /**
     * 0 selects the error-toggle role; every other value selects navigation.
     */
    public final int mode;

    public final CasGroupCreationSettingsFragment fragment;

    public CasGroupCreationSettingsCallback(CasGroupCreationSettingsFragment casGroupCreationSettingsFragment, int mode) {
        this.mode = mode;
        this.fragment = casGroupCreationSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int selected = this.mode;
        CasGroupCreationSettingsFragment casGroupCreationSettingsFragment = this.fragment;
        String paramLabel = StringTable.get(959);
        // The cast of obj must match the mode, a Boolean for 0 and a Credential otherwise, or a
        // ClassCastException results.
        switch (selected) {
            case 0:
                Boolean it = (Boolean) obj;
                int stable = CasGroupCreationSettingsFragment.stableFlags;
                Checks.checkParamNotNull(casGroupCreationSettingsFragment, paramLabel);
                // Unboxing throws NullPointerException if the Boolean is null.
                if (it.booleanValue()) {
                    // True shows the localized group-name error on the input layout and also
                    // passes the edit text to setErrorState.
                    CasGroupCreationSettingsBinding binding = casGroupCreationSettingsFragment.binding;
                    Checks.checkNotNull(binding);
                    TextInputLayout tilGroupName = binding.tilGroupName;
                    Checks.checkNotNullNamed(tilGroupName, "tilGroupName");
                    String setErrorState = casGroupCreationSettingsFragment.q(R.string.pt_cas_group_creation_group_name_error);
                    CasGroupCreationSettingsBinding binding2 = casGroupCreationSettingsFragment.binding;
                    Checks.checkNotNull(binding2);
                    EditText setGroupName = binding2.setGroupName;
                    Checks.checkNotNullNamed(setGroupName, "setGroupName");
                    BuildersKt.setErrorState(tilGroupName, setErrorState, setGroupName);
                } else {
                    CasGroupCreationSettingsBinding binding3 = casGroupCreationSettingsFragment.binding;
                    Checks.checkNotNull(binding3);
                    TextInputLayout tilGroupName2 = binding3.tilGroupName;
                    Checks.checkNotNullNamed(tilGroupName2, "tilGroupName");
                    CasGroupCreationSettingsBinding binding4 = casGroupCreationSettingsFragment.binding;
                    Checks.checkNotNull(binding4);
                    EditText setGroupName2 = binding4.setGroupName;
                    Checks.checkNotNullNamed(setGroupName2, "setGroupName");
                    BuildersKt.setErrorState(tilGroupName2, null, setGroupName2);
                }
                return unit;
            default:
                Credential credential = (Credential) obj;
                int stable2 = CasGroupCreationSettingsFragment.stableFlags;
                Checks.checkParamNotNull(casGroupCreationSettingsFragment, paramLabel);
                // The nav controller is found from the fragment, so the fragment must sit in a
                // navigation host when this runs.
                NavController navController = NavHostFragment.findNavController(casGroupCreationSettingsFragment);
                // A null credential fails here, before navigating.
                Checks.checkNotNull(credential);
                // The credential itself is the navigation target passed to navigate.
                navController.navigate(credential);
                return unit;
        }
    }
}
