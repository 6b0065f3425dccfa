/*
 * Callback for the SMS request screen whose behaviour is chosen by the branch number fixed at
 * construction. Branch 0 takes a Credential and navigates the host activity's NavController with
 * it. Any other branch takes a Boolean and shows or hides the message text and the continue-letter
 * button together. Both branches read the fragment at call time, so it must still be attached and
 * have its binding set. The result is always Unit.
 */
package app.syleren;

import androidx.navigation.NavController;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.sms.RequestSmsFragment;

import kotlin.Unit;
public final class FragmentObserver2 implements ActionCallback {
    public final int branch;
    public final RequestSmsFragment fragment;

    public FragmentObserver2(RequestSmsFragment requestSmsFragment, int branch) {
        this.branch = branch;
        this.fragment = requestSmsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String paramName = app.guard.N.a(362);
        switch (this.branch) {
            case 0:
                Credential credential = (Credential) obj;
                int i = RequestSmsFragment.NO_VALUE;
                Checks.checkParamNotNull(this.fragment, paramName);
                // requireActivity throws if the fragment is detached, and the cast throws
                // ClassCastException if the host is not an OnboardingActivity.
                NavController authStore = ((OnboardingActivity) this.fragment.requireActivity()).getNavController();
                Checks.checkNotNull(credential);
                authStore.navigate(credential);
                break;
            default:
                Boolean bool = (Boolean) obj;
                int i2 = RequestSmsFragment.NO_VALUE;
                Checks.checkParamNotNull(this.fragment, paramName);
                // binding is read again for each view, and the check fails if the view binding has
                // already been cleared.
                ServiceFactory serviceFactory = this.fragment.binding;
                Checks.checkNotNull(serviceFactory);
                TextView textView = (TextView) serviceFactory.seventh;
                Checks.checkNotNullNamed(textView, "tvMessage");
                // 0 is View.VISIBLE and 8 is View.GONE, so false takes both views out of the
                // layout instead of merely hiding them.
                textView.setVisibility(bool.booleanValue() ? 0 : 8);
                ServiceFactory serviceFactory2 = this.fragment.binding;
                Checks.checkNotNull(serviceFactory2);
                MaterialButton materialButton = (MaterialButton) serviceFactory2.third;
                Checks.checkNotNullNamed(materialButton, "mbtnContinueLetter");
                materialButton.setVisibility(bool.booleanValue() ? 0 : 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
