/*
 * Reacts to events from the password-creation fragment, and the step chosen at construction
 * selects the reaction. Step 0 takes a map from each password requirement to its met flag, colors
 * each requirement's label, and enables submit only when every flag is true. Step 1 navigates to
 * the received credential through the host activity's navigation controller. Any other step shows
 * an info bottom sheet built from resources. Every branch returns Unit.
 */
package app.syleren;

import androidx.navigation.NavController;

import android.widget.TextView;

import guard.StringLookup;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.create.ChangePasswordCreateFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
public final class PasswordRequirementCallback implements ActionCallback {
    public final int step;
    public final ChangePasswordCreateFragment fragment;

    public PasswordRequirementCallback(ChangePasswordCreateFragment changePasswordCreateFragment, int i) {
        this.step = i;
        this.fragment = changePasswordCreateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.step;
        ChangePasswordCreateFragment changePasswordCreateFragment = this.fragment;
        String paramName = StringLookup.a(806);
        switch (i) {
            case 0:
                // The map's values must be Booleans. A requirement missing from the map is read as
                // null and handed to setRequirementColor as is.
                Map map = (Map) obj;
                int defaultValue = ChangePasswordCreateFragment.defaultValue;
                Checks.checkParamNotNull(changePasswordCreateFragment, paramName);
                Boolean minLengthMet = (Boolean) map.get(PasswordRequirement.MIN_PASSWORD_LENGTH);
                CreatePasswordBinding createButtonBinding = changePasswordCreateFragment.binding;
                Checks.checkNotNull(createButtonBinding);
                TextView textView = createButtonBinding.tvRequirementCount;
                Checks.checkNotNullNamed(textView, "tvRequirementCount");
                changePasswordCreateFragment.setRequirementColor(minLengthMet, textView);
                Boolean numberMet = (Boolean) map.get(PasswordRequirement.CONTAINS_NUMBER);
                CreatePasswordBinding createButtonBinding2 = changePasswordCreateFragment.binding;
                Checks.checkNotNull(createButtonBinding2);
                TextView textView2 = createButtonBinding2.tvRequirementNumber;
                Checks.checkNotNullNamed(textView2, "tvRequirementNumber");
                changePasswordCreateFragment.setRequirementColor(numberMet, textView2);
                Boolean specialMet = (Boolean) map.get(PasswordRequirement.CONTAINS_SPECIAL);
                CreatePasswordBinding createButtonBinding3 = changePasswordCreateFragment.binding;
                Checks.checkNotNull(createButtonBinding3);
                TextView textView3 = createButtonBinding3.tvRequirementSpecialCharacter;
                Checks.checkNotNullNamed(textView3, "tvRequirementSpecialCharacter");
                changePasswordCreateFragment.setRequirementColor(specialMet, textView3);
                Boolean letterMet = (Boolean) map.get(PasswordRequirement.CONTAINS_LETTER);
                CreatePasswordBinding createButtonBinding4 = changePasswordCreateFragment.binding;
                Checks.checkNotNull(createButtonBinding4);
                TextView textView4 = createButtonBinding4.tvRequirementCase;
                Checks.checkNotNullNamed(textView4, "tvRequirementCase");
                changePasswordCreateFragment.setRequirementColor(letterMet, textView4);
                CreatePasswordBinding createButtonBinding5 = changePasswordCreateFragment.binding;
                Checks.checkNotNull(createButtonBinding5);
                // allMet starts true and the loop stops at the first false flag. For example,
                // {length: true, number: false} disables submit. An empty map leaves allMet true
                // and enables the button. Each value is unboxed, so a null value throws
                // NullPointerException.
                Iterable iterableValues = map.values();
                boolean isCollection = iterableValues instanceof Collection;
                boolean allMet = true;
                if (!isCollection || !((Collection) iterableValues).isEmpty()) {
                    Iterator it = iterableValues.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (!((Boolean) it.next()).booleanValue()) {
                                allMet = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                createButtonBinding5.submitButton.setEnabled(allMet);
                return unit;
            case 1:
                Credential credential = (Credential) obj;
                int credentialDefault = ChangePasswordCreateFragment.defaultValue;
                Checks.checkParamNotNull(changePasswordCreateFragment, paramName);
                // The activity is cast to BaseNavActivity without a type check, so the fragment
                // must be hosted by one. The credential is then handed to navigate as the
                // destination.
                NavController authStore = ((BaseNavActivity) changePasswordCreateFragment.requireActivity()).getNavController();
                Checks.checkNotNull(credential);
                authStore.navigate(credential);
                return unit;
            default:
                // This branch serves every step other than 0 and 1. The event value is cast to
                // Unit and otherwise ignored.
                Unit ignored = (Unit) obj;
                int infoDefault = ChangePasswordCreateFragment.defaultValue;
                Checks.checkParamNotNull(changePasswordCreateFragment, paramName);
                BaseSheetFragment.showInfoBottomSheetFromResources$default(changePasswordCreateFragment, R.string.pt_change_password_create_info_header, R.string.pt_change_password_create_info_details, R.drawable.pt_illu_save_password_s, 8);
                return unit;
        }
    }
}
