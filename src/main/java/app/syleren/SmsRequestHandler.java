/*
 * One callback class serves three events of RequestSmsSuccessFragment, chosen by the index given
 * at construction. Index 0 puts a message string into the message text view and shows it. Index 1
 * sets the submit button's enabled state and hides that message. Any other index navigates with a
 * Credential through the hosting OnboardingActivity's NavController. Each branch reads
 * fragment.binding afresh and passes it to Checks.requireNonNull before using it.
 */
package app.syleren;

import androidx.navigation.NavController;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.sms.RequestSmsSuccessFragment;

import strings.StringLookup;

import kotlin.Unit;
public final class SmsRequestHandler implements ActionCallback {
   public final int index;
   public final RequestSmsSuccessFragment f$0;

   public SmsRequestHandler(RequestSmsSuccessFragment fragment, int index) {
      this.index = index;
      this.f$0 = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // Unit is returned whichever branch runs.
      Unit result = Unit.INSTANCE;
      int index = this.index;
      RequestSmsSuccessFragment fragment = this.f$0;
      String label = StringLookup.get(165);
      int noValue = RequestSmsSuccessFragment.NO_VALUE;
      switch (index) {
         case 0:
            String message = (String)value;
            Checks.checkAttached(fragment, label);
            CasMigrationIntroBinding textBinding = fragment.binding;
            Checks.requireNonNull(textBinding);
            ((TextView) textBinding.messageText).setText(message);
            CasMigrationIntroBinding shownBinding = fragment.binding;
            Checks.requireNonNull(shownBinding);
            ((TextView) shownBinding.messageText).setVisibility(0);
            break;
         case 1:
            Boolean enabled = (Boolean)value;
            Checks.checkAttached(fragment, label);
            CasMigrationIntroBinding buttonBinding = fragment.binding;
            Checks.requireNonNull(buttonBinding);
            ((MaterialButton) buttonBinding.submitButton).setEnabled(enabled);
            CasMigrationIntroBinding hiddenBinding = fragment.binding;
            Checks.requireNonNull(hiddenBinding);
            ((TextView) hiddenBinding.messageText).setVisibility(4);
            break;
         default:
            // Every index other than 0 and 1 lands here, so the value must be a Credential or the
            // cast fails.
            Credential credential = (Credential)value;
            Checks.checkAttached(fragment, label);
            // The cast throws ClassCastException if the fragment is hosted by any other activity
            // type.
            OnboardingActivity activity = (OnboardingActivity)fragment.requireActivity();
            NavController authStore = activity.getNavController();
            Checks.requireNonNull(credential);
            authStore.navigate(credential);
      }

      return result;
   }
}
