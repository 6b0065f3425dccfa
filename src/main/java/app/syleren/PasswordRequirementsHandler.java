/*
 * The callback that a CreatePasswordFragment uses for two event streams, chosen by kind. Kind 0
 * takes a map from PasswordRequirement to Boolean, colours the four requirement labels through
 * updateRequirementColor and sets whether the create button is enabled. Any other kind takes a
 * Credential and navigates to it with the hosting activity's NavController.
 */
package app.syleren;

import android.widget.TextView;

import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.create.CreatePasswordFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import androidx.navigation.NavController;
import kotlin.Unit;
public final class PasswordRequirementsHandler implements ActionCallback {
    public final int kind;
    public final CreatePasswordFragment fragment;

    public PasswordRequirementsHandler(CreatePasswordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        CreatePasswordFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Map passwordRequirementMap = (Map) value;
                // get returns null for a key the map lacks, and that null is passed to
                // updateRequirementColor unchanged.
                Boolean obj = (Boolean) passwordRequirementMap.get(PasswordRequirement.MIN_PASSWORD_LENGTH);
                CreatePasswordBinding binding = fragment.binding;
                TextView tvRequirementCount = binding.tvRequirementCount;
                fragment.updateRequirementColor(obj, tvRequirementCount);
                Boolean obj2 = (Boolean) passwordRequirementMap.get(PasswordRequirement.CONTAINS_NUMBER);
                CreatePasswordBinding binding2 = fragment.binding;
                TextView tvRequirementNumber = binding2.tvRequirementNumber;
                fragment.updateRequirementColor(obj2, tvRequirementNumber);
                Boolean obj3 = (Boolean) passwordRequirementMap.get(PasswordRequirement.CONTAINS_SPECIAL);
                CreatePasswordBinding binding3 = fragment.binding;
                TextView tvRequirementSpecialCharacter = binding3.tvRequirementSpecialCharacter;
                fragment.updateRequirementColor(obj3, tvRequirementSpecialCharacter);
                Boolean obj4 = (Boolean) passwordRequirementMap.get(PasswordRequirement.CONTAINS_LETTER);
                CreatePasswordBinding binding4 = fragment.binding;
                TextView tvRequirementCase = binding4.tvRequirementCase;
                fragment.updateRequirementColor(obj4, tvRequirementCase);
                CreatePasswordBinding binding5 = fragment.binding;
                Iterable values = (Iterable) passwordRequirementMap.values();
                // The button is enabled only when every requirement is met
                boolean z = true;
                // An empty map skips the loop and leaves the button enabled; otherwise the loop
                // stops at the first false value.
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    Iterator it2 = values.iterator();
                    // Example: {MIN_PASSWORD_LENGTH=true, CONTAINS_NUMBER=false} passes the first
                    // entry, stops on the second, sets z to false and falls through to disable the
                    // button; if every value is true, the iterator runs out and the button is
                    // enabled inside the loop.
                    do {
                        if (!it2.hasNext()) {
                            binding5.createButton.setEnabled(z);
                            return unit;
                        }
                    } while ((Boolean) it2.next());
                    z = false;
                }
                binding5.createButton.setEnabled(z);
                return unit;
            }
            default: {
                Credential event = (Credential) value;
                // requireActivity throws if the fragment is not attached, and the cast needs the
                // host activity to be a BaseNavActivity.
                NavController navigator = ((BaseNavActivity) fragment.requireActivity()).getNavController();
                navigator.navigate(event);
                return unit;
            }
        }
    }
}
