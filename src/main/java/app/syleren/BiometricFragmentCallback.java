/*
 * Runs one of three fragment actions, chosen by mode, and always returns Unit. Mode 0 shows a
 * biometric registration prompt for a given CryptoObject. Mode 1 shows a long error toast. Any
 * other mode navigates with a Credential after starting the activity's device-settings observer.
 * The argument must have the type its mode expects, or the cast throws.
 */
package app.syleren;

import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import com.jaldavik.mobile.android.bwpushtan.R;
import app.guard.StringLookup;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.biometric.BiometricFragment;

import kotlin.Unit;
public final class BiometricFragmentCallback implements ActionCallback {
   public final int mode;
   public final BiometricFragment fragment;

   public BiometricFragmentCallback(BiometricFragment var1, int var2) {
      this.mode = var2;
      this.fragment = var1;
   }

   @Override
   public final Object invoke(Object var1) {
      Unit var8 = Unit.INSTANCE;
      int var3 = this.mode;
      BaseFragment var5 = this.fragment;
      // This looked-up string is only used as the parameter name in the null checks below.
      String var10 = StringLookup.get(1862);
      Toast var9;
      switch(var3) {
      case 0:
         BiometricPrompt.CryptoObject var4 = (BiometricPrompt.CryptoObject)var1;
         int var13 = BiometricFragment.DEFAULT_VALUE;
         Checks.checkParameterNotNull(var5, var10);
         Checks.checkNotNull(var4);
         BiometricPrompt.PromptInfo.Builder var2 = new BiometricPrompt.PromptInfo.Builder();
         var2.setTitle(var5.getString(R.string.pt_biometric_authentication_registration_dialog_title));
         var2.setDescription(var5.getFormattedString(R.string.pt_biometric_authentication_registration_dialog_description, new Object[]{var5.getString(R.string.pt_syleren_app)}));
         var2.setNegativeButtonText(var5.getString(R.string.pt_biometric_authentication_cancel));
         // The prompt asks for an explicit confirmation tap after a passive biometric match.
         var2.setConfirmationRequired(true);
         // In androidx.biometric, 15 is BiometricManager.Authenticators.BIOMETRIC_STRONG. Because
         // device credentials are not allowed, build() needs the negative button text set above.
         var2.setAllowedAuthenticators(15);
         BiometricPrompt.PromptInfo var12 = var2.build();
         (new BiometricPrompt(var5, ContextCompat.getMainExecutor(var5.requireContext()), new BiometricRegistrationCallback((BiometricFragment) var5))).authenticate(var12, var4);
         return var8;
      case 1:
         Unit var14 = (Unit)var1;
         int var11 = BiometricFragment.DEFAULT_VALUE;
         Checks.checkParameterNotNull(var5, var10);
         // A duration of 1 is Toast.LENGTH_LONG.
         var9 = Toast.makeText(var5.requireContext(), var5.getString(R.string.pt_biometric_authentication_registration_error_message), 1);
         var9.show();
         return var8;
      default:
         Credential var17 = (Credential)var1;
         int var16 = BiometricFragment.DEFAULT_VALUE;
         Checks.checkParameterNotNull(var5, var10);
         // requireActivity throws if the fragment is detached, and the cast requires the host to
         // be a BaseNavActivity.
         BaseNavActivity var6 = (BaseNavActivity)var5.requireActivity();
         // The observer starts before navigating, so it is active for the destination.
         var6.observeDeviceSettings();
         NavController var18 = var6.getNavController();
         Checks.checkNotNull(var17);
         var18.navigate(var17);
         return var8;
      }
   }
}
