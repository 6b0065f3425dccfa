/*
 * Turns values delivered to a fragment into UI actions on that fragment. Depending on the case, it
 * navigates with a credential, sets the action button label from a number, or shows a failure
 * toast. Other cases call finish on the fragment's R() result, launch a completion task on the
 * view model, or fill and hide the account title, owner and device-id views. The fragment and the
 * case are fixed at construction. Every branch that touches views re-reads the fragment's binding
 * and checks it for null before each use.
 */
package app.syleren;

import androidx.navigation.NavController;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.success.ActivationSuccessFragment;

import app.syleren.StringTable;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
/**
 * One callback type serves several fragment observers. caseId picks the branch, and every branch
 * returns Unit.INSTANCE. Any id outside 0 to 6 falls through to the device-id branch.
 */
public final class ActivationSuccessCallback implements ActionCallback {
    /**
     * Fixed at construction, so a given instance always takes the same branch of invoke.
     */
    public final int caseId;
    public final ActivationSuccessFragment fragment;

    public ActivationSuccessCallback(ActivationSuccessFragment activationSuccessFragment, int i) {
        this.caseId = i;
        this.fragment = activationSuccessFragment;
    }

    /**
     * p is cast to whatever its case expects (Credential, Integer, Unit or String), so a value of
     * another type fails with ClassCastException.
     */
    @Override // app.syleren.ActionCallback
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                Credential credential = (Credential) p;
                ActivationSuccessFragment activationSuccessFragment = this.fragment;
                int i = ActivationSuccessFragment.DEFAULT_VALUE;
                // Rejects a null fragment before any of its members are touched; every branch
                // repeats this check.
                Checks.checkParamNotNull(activationSuccessFragment, StringTable.lookup(332));
                // The fragment's R() result is cast to OnboardingActivity, so this branch fails
                // with ClassCastException for any other type; that activity's NavController does
                // the navigation.
                NavController authStore = ((OnboardingActivity) activationSuccessFragment.R()).getNavController();
                // Checked before navigate so that a null credential is stopped here instead of
                // being passed on.
                Checks.checkNotNull(credential);
                authStore.navigate(credential);
                return unit;
            case 1:
                Integer totpNumber = (Integer) p;
                ActivationSuccessFragment activationSuccessFragment2 = this.fragment;
                int i2 = ActivationSuccessFragment.DEFAULT_VALUE;
                Checks.checkParamNotNull(activationSuccessFragment2, StringTable.lookup(332));
                CasMigrationIntroBinding casMigrationIntroBinding = activationSuccessFragment2.binding;
                Checks.checkNotNull(casMigrationIntroBinding);
                // The button label is whatever the fragment's q() returns for the unboxed number,
                // e.g. an emitted 30 sets the text of q(30).
                Checks.checkNotNull(totpNumber);
                ((MaterialButton) casMigrationIntroBinding.btnAction).setText(activationSuccessFragment2.q(totpNumber.intValue()));
                return unit;
            case 2:
                Unit failure = (Unit) p;
                ActivationSuccessFragment activationSuccessFragment8 = this.fragment;
                int i8 = ActivationSuccessFragment.DEFAULT_VALUE;
                Checks.checkParamNotNull(activationSuccessFragment8, StringTable.lookup(332));
                // Duration 1 is Toast.LENGTH_LONG; the Unit payload carries no data, so the
                // message is always the same string resource.
                Toast.makeText(activationSuccessFragment8.requireContext(), R.string.pt_giro_express_welcome_switch_failed, 1).show();
                return unit;
            case 3:
                Unit it = (Unit) p;
                ActivationSuccessFragment activationSuccessFragment3 = this.fragment;
                int i3 = ActivationSuccessFragment.DEFAULT_VALUE;
                Checks.checkParamNotNull(activationSuccessFragment3, StringTable.lookup(332));
                // Only calls finish; unlike case 4, it launches no follow-up work.
                activationSuccessFragment3.R().finish();
                return unit;
            case 4:
                Unit unit2 = (Unit) p;
                ActivationSuccessFragment activationSuccessFragment4 = this.fragment;
                int i4 = ActivationSuccessFragment.DEFAULT_VALUE;
                Checks.checkParamNotNull(activationSuccessFragment4, StringTable.lookup(332));
                // finish is called before the task is launched, which is safe because
                // viewModelScope lives as long as the view model, not the activity.
                activationSuccessFragment4.R().finish();
                ActivationSuccessViewModel viewModel = activationSuccessFragment4.getViewModel();
                // Dereferences the view model so that a null fails here, before its scope is
                // taken.
                viewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                CompletionTask action = new CompletionTask(viewModel, null);
                // The job built from the view model's scope, its workContext, the CompletionTask
                // and the value 2 is handed to ClientInfo.dispatchCoroutine together with the view
                // model's runningTasks.
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(viewModelScope, viewModel.workContext, action, 2), viewModel.runningTasks);
                return unit;
            case 5:
                String str = (String) p;
                ActivationSuccessFragment activationSuccessFragment5 = this.fragment;
                int i5 = ActivationSuccessFragment.DEFAULT_VALUE;
                Checks.checkParamNotNull(activationSuccessFragment5, StringTable.lookup(332));
                CasMigrationIntroBinding casMigrationIntroBinding2 = activationSuccessFragment5.binding;
                // The title is set and the icon is hidden with visibility 8 (View.GONE), so this
                // row never shows the arrow.
                Checks.checkNotNull(casMigrationIntroBinding2);
                ((TextView) casMigrationIntroBinding2.layoutAccount.titleView).setText(str);
                CasMigrationIntroBinding casMigrationIntroBinding3 = activationSuccessFragment5.binding;
                Checks.checkNotNull(casMigrationIntroBinding3);
                ImageView ivArrow = (ImageView) casMigrationIntroBinding3.layoutAccount.icon;
                Checks.checkExpressionNotNull(ivArrow, "ivArrow");
                ivArrow.setVisibility(8);
                return unit;
            case 6:
                String str2 = (String) p;
                ActivationSuccessFragment activationSuccessFragment6 = this.fragment;
                int i6 = ActivationSuccessFragment.DEFAULT_VALUE;
                Checks.checkParamNotNull(activationSuccessFragment6, StringTable.lookup(332));
                // A null owner hides the owner view with GONE instead of showing empty text; a
                // non-null value, even an empty one, sets the text and makes the view VISIBLE (0).
                if (str2 != null) {
                    CasMigrationIntroBinding casMigrationIntroBinding4 = activationSuccessFragment6.binding;
                    Checks.checkNotNull(casMigrationIntroBinding4);
                    ((TextView) casMigrationIntroBinding4.layoutAccount.textView).setText(str2);
                    CasMigrationIntroBinding casMigrationIntroBinding5 = activationSuccessFragment6.binding;
                    Checks.checkNotNull(casMigrationIntroBinding5);
                    TextView tvOwner = (TextView) casMigrationIntroBinding5.layoutAccount.textView;
                    Checks.checkExpressionNotNull(tvOwner, "tvOwner");
                    tvOwner.setVisibility(0);
                } else {
                    CasMigrationIntroBinding casMigrationIntroBinding6 = activationSuccessFragment6.binding;
                    Checks.checkNotNull(casMigrationIntroBinding6);
                    TextView tvOwner2 = (TextView) casMigrationIntroBinding6.layoutAccount.textView;
                    Checks.checkExpressionNotNull(tvOwner2, "tvOwner");
                    tvOwner2.setVisibility(8);
                }
                return unit;
            default:
                String str3 = (String) p;
                ActivationSuccessFragment activationSuccessFragment7 = this.fragment;
                int i7 = ActivationSuccessFragment.DEFAULT_VALUE;
                Checks.checkParamNotNull(activationSuccessFragment7, StringTable.lookup(332));
                // Same pattern for the device id: a non-null id fills the format argument of
                // pt_activation_success_device_id, e.g. "ABC123" is placed into that string, and
                // the view becomes VISIBLE; null hides it.
                if (str3 != null) {
                    CasMigrationIntroBinding casMigrationIntroBinding7 = activationSuccessFragment7.binding;
                    Checks.checkNotNull(casMigrationIntroBinding7);
                    ((TextView) casMigrationIntroBinding7.tvDeviceId).setText(activationSuccessFragment7.getString(R.string.pt_activation_success_device_id, str3));
                    CasMigrationIntroBinding casMigrationIntroBinding8 = activationSuccessFragment7.binding;
                    Checks.checkNotNull(casMigrationIntroBinding8);
                    TextView tvDeviceId = (TextView) casMigrationIntroBinding8.tvDeviceId;
                    Checks.checkExpressionNotNull(tvDeviceId, "tvDeviceId");
                    tvDeviceId.setVisibility(0);
                } else {
                    CasMigrationIntroBinding casMigrationIntroBinding9 = activationSuccessFragment7.binding;
                    Checks.checkNotNull(casMigrationIntroBinding9);
                    TextView tvDeviceId2 = (TextView) casMigrationIntroBinding9.tvDeviceId;
                    Checks.checkExpressionNotNull(tvDeviceId2, "tvDeviceId");
                    tvDeviceId2.setVisibility(8);
                }
                return unit;
        }
    }
}
