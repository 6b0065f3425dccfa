/*
 * One checked-change listener shared by four kinds of targets, with kind choosing the branch. Kind
 * 0 forwards the event to the listener stored on a Chip. Kind 1 and every other kind above 2 make
 * the continue button's enabled state follow the check on a password success screen. Kind 2 reacts
 * only to a press on the CAS settings switch: checking launches an enable coroutine and unchecking
 * launches a refresh coroutine, both on the view model's scope.
 */
package app.syleren;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.success.PasswordSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.CasConnectionSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.settings.password.success.ChangePasswordSuccessFragment;

import guard.StringLookup;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The kind also fixes the target's type; a mismatched pair fails with a ClassCastException at
     * the cast in its branch.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // This looked-up text is the parameter name given to every requireParam check below.
        String text = StringLookup.get(2672);
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // The chip's listener is read at event time, so one set after this listener was
                // built is still reached; when none is set the event is dropped.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) LibraryFields.get((Chip) obj, "onCheckedChangeListener");
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    break;
                }
                break;
            case 1:
                PasswordSuccessFragment passwordSuccessFragment = (PasswordSuccessFragment) obj;
                int passwordArg = PasswordSuccessFragment.DEFAULT_ARG;
                Checks.requireParam(passwordSuccessFragment, text);
                PasswordSuccessBinding binding = passwordSuccessFragment.binding;
                // Fails when the binding is null, so this must only fire while the fragment's view
                // binding is set.
                Checks.requireNotNull(binding);
                // Unchecking disables the button again, so continuing needs the box checked at
                // that moment.
                binding.continueButton.setEnabled(isChecked);
                break;
            case 2:
                CasConnectionSettingsFragment casConnectionSettingsFragment = (CasConnectionSettingsFragment) obj;
                int settingsArg = CasConnectionSettingsFragment.DEFAULT_VALUE;
                Checks.requireParam(casConnectionSettingsFragment, text);
                // Changes made while the button is not pressed, such as a setChecked call from
                // code, do nothing here, so updating the switch from state launches no work.
                if (compoundButton.isPressed()) {
                    if (isChecked) {
                        StateViewModel enabledViewModel = casConnectionSettingsFragment.getViewModel();
                        CoroutineScope enabledScope = ViewModelKt.getViewModelScope(enabledViewModel);
                        // The launched job and the view model's scheduler go to dispatchCoroutine;
                        // the work itself runs on ioDispatcher.
                        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(enabledScope, enabledViewModel.ioDispatcher, new EnableStateCoroutine(enabledViewModel, null), 2), enabledViewModel.scheduler);
                        break;
                    } else {
                        StateViewModel disabledViewModel = casConnectionSettingsFragment.getViewModel();
                        CoroutineScope disabledScope = ViewModelKt.getViewModelScope(disabledViewModel);
                        // Unchecking launches RefreshStateCoroutine rather than a separate disable
                        // task.
                        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(disabledScope, disabledViewModel.ioDispatcher, new RefreshStateCoroutine(disabledViewModel, null), 2), disabledViewModel.scheduler);
                        break;
                    }
                }
                break;
            default:
                // Reached for every kind other than 0, 1 and 2.
                ChangePasswordSuccessFragment changePasswordSuccessFragment = (ChangePasswordSuccessFragment) obj;
                int changeArg = ChangePasswordSuccessFragment.defaultValue;
                Checks.requireParam(changePasswordSuccessFragment, text);
                PasswordSuccessBinding changeBinding = changePasswordSuccessFragment.binding;
                Checks.requireNotNull(changeBinding);
                changeBinding.continueButton.setEnabled(isChecked);
                break;
        }
    }
}
