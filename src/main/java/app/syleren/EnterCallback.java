/*
 * Routes the connection-details screen's observed values by kind. Kind 0 navigates, kinds 1 and 3
 * set the error under the first field, kind 2 fills the three inputs, and the default sets the
 * continue button. Each kind casts value to its own type, so an observer must be paired with the
 * kind that matches what it emits.
 */
package app.syleren;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.enter.EnterConnectionDetailsFragment;

import kotlin.Unit;

/**
 * The observers of the connection-details entry, by kind: 0 the navigation the view model asks
 * for, 1 the error text (it concerns the details as a whole and shows under their first field),
 * 2 details from the clipboard filled into the three fields, 3 clipboard text that holds no
 * details (shown where the error text shows), 4 whether continue is possible.
 */
public final class EnterCallback implements ActionCallback {
    public final EnterConnectionDetailsFragment fragment;
    public final int kind;

    public EnterCallback(EnterConnectionDetailsFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        EnterConnectionDetailsFragment screen = this.fragment;
        switch (this.kind) {
            case 0:
                // value must be NavDirections; the screen's nav controller performs the move.
                NavHostFragment.findNavController(screen).navigate((NavDirections) value);
                break;
            case 1: {
                EnterConnectionDetailsBinding binding = screen.binding;
                // The screen's binding must be set when an observer fires, so these updates only
                // work while the fragment's view exists.
                Checks.checkNotNull(binding);
                binding.registrationIdLayout.setError((String) value);
                break;
            }
            case 2: {
                ConnectionDetails details = (ConnectionDetails) value;
                EnterConnectionDetailsBinding binding = screen.binding;
                Checks.checkNotNull(binding);
                // The text watchers pass each field on to the view model.
                binding.registrationIdInput.setText(details.bankCode);
                binding.registrationCodeInput.setText(details.userId);
                binding.bankcodeInput.setText(details.sessionId);
                break;
            }
            case 3: {
                EnterConnectionDetailsBinding binding = screen.binding;
                Checks.checkNotNull(binding);
                // Uses the same layout as kind 1, so the clipboard message replaces any error text
                // that was shown.
                binding.registrationIdLayout.setError(screen.getString(R.string.pt_enter_connection_details_error_clipboard));
                break;
            }
            default: {
                EnterConnectionDetailsBinding binding = screen.binding;
                Checks.checkNotNull(binding);
                // Kind 4 and any unlisted kind land here. Only Boolean.TRUE enables the button;
                // false, null or any other value disables it.
                binding.continueButton.setEnabled(Boolean.TRUE.equals(value));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
