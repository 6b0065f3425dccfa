/*
 * Takes the credential produced on the password confirmation screen, hides the keyboard and
 * navigates the host activity's NavController with it. The mode fixed at construction decides
 * whether device settings are also observed before navigating, and every call returns Unit.
 */
package app.syleren;

import app.guard.StringLookup;

import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.confirm.ConfirmPasswordFragment;

import androidx.navigation.NavController;
import kotlin.Unit;
public final class ConfirmPasswordCallback implements ActionCallback {
   public final int mode;
   public final ConfirmPasswordFragment fragment;

   public ConfirmPasswordCallback(ConfirmPasswordFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit result = Unit.INSTANCE;
      ConfirmPasswordFragment fragment = this.fragment;
      String paramName = StringLookup.get(2168);
      // The cast is unchecked, so a non-Credential argument throws ClassCastException, while null
      // passes the cast and then fails checkNotNull just before navigation.
      Credential credential = (Credential)arg;
      switch(this.mode) {
         case 0: {
            Checks.checkNotNullParameter(fragment, paramName);
            // The host activity must be a BaseNavActivity, otherwise this cast throws.
            BaseNavActivity activity = (BaseNavActivity)fragment.requireHostActivity();
            activity.hideKeyboard();
            NavController router = activity.getNavController();
            Checks.checkNotNull(credential);
            router.navigate(credential);
            return result;
         }
         default: {
            Checks.checkNotNullParameter(fragment, paramName);
            BaseNavActivity activity = (BaseNavActivity)fragment.requireHostActivity();
            activity.hideKeyboard();
            // Only modes other than 0 take this extra step.
            activity.observeDeviceSettings();
            NavController router = activity.getNavController();
            Checks.checkNotNull(credential);
            router.navigate(credential);
            return result;
         }
      }
   }
}
