/*
 * One class serves both observers, chosen by kind. Kind 0 reads the value as a Boolean and sets
 * the save button's enabled state from it. Every other kind ignores the value, clears the view
 * model's draft and pops the back stack.
 */
package app.syleren;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation.CasGroupCreationDevicesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two observers of the group creation devices screen: 0 enables the save button while any
 * device is chosen; any other kind takes the end of the save and leaves the creation, back to the
 * connection's CAS settings with the draft cleared.
 */
public final class DevicesFragmentAction implements Function1 {
    public final CasGroupCreationDevicesFragment fragment;
    public final int kind;

    public DevicesFragmentAction(CasGroupCreationDevicesFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        CasGroupCreationDevicesFragment fragment = this.fragment;
        if (this.kind == 0) {
            ActionHistoryDetailsBinding binding = fragment.binding;
            // Throws if the binding is null when the value arrives.
            Checks.checkNotNull(binding);
            ((MaterialButton) binding.button).setEnabled(((Boolean) value).booleanValue());
            return Unit.INSTANCE;
        }
        // The draft is cleared before navigating, so a later creation starts empty.
        fragment.getViewModel().draft.reset();
        // With inclusive set to false, destinations above the settings screen are popped and the
        // settings screen itself stays on top.
        NavHostFragment.findNavController(fragment).popBackStack(R.id.pt_cas_connection_settings_fragment, false);
        return Unit.INSTANCE;
    }
}
