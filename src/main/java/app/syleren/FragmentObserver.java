/*
 * Handles both the back press and, for some screens, a value observed from the screen's view
 * model. kind selects the behaviour in onChanged, and fragment is cast to the screen type that
 * kind expects. A back press calls onChanged with null. Observing kinds therefore react only to a
 * TRUE value, and a back press on them is taken without any effect.
 */
package app.syleren;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.create.ChangeInitialPinCreateFragment;
import com.jaldavik.mobile.android.syleren.presentation.passwordauthentication.PasswordAuthenticationFragment;

/**
 * The back-press callback of a screen (added with the view lifecycle owner, so it goes with the
 * view), and for the screens that observe a value with it, that observer: kind tells the screens
 * apart and fragment is the screen. Enabled from the start, so a screen that adds one takes over
 * the back press.
 */
public final class FragmentObserver extends OnBackPressedCallback implements Observer {
    public final Object fragment;
    public final int kind;

    public FragmentObserver(Object fragment, int kind) {
        // true registers the callback as enabled, so the dispatcher sends back presses here
        // instead of to earlier callbacks or the default pop.
        super(true);
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        // A null value makes the session kinds 3, 8 and 18 do nothing, because they act only on
        // Boolean.TRUE.
        onChanged(null);
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 10: {
                // Bluetooth error screen of the scan: back hands CANCEL to the scan screen's saved
                // state and returns there, as the screen's Up item does (its sendBluetoothResult).
                NavController navController = NavHostFragment.findNavController((androidx.fragment.app.Fragment) this.fragment);
                // getBackStackEntry throws IllegalArgumentException when the scan destination is
                // not on the back stack. The result is written before navigateUp so that it is
                // already present when that screen resumes.
                navController.getBackStackEntry(R.id.pt_scan_connection_details_fragment).getSavedStateHandle()
                        .set("KEY_BLUETOOTH_RESULT", BluetoothResult.CANCEL);
                navController.navigateUp();
                return;
            }
            case 11:
                // Initial CAS password: the server asks for the change before the connection
                // can be used (no action leads past this screen but the confirmation), so the
                // back press is taken and ignored.
                return;
            case 12: {
                // Initial PIN: back skips the change like the cancel item of the screen does.
                ChangeInitialPinCreateFragment screen = (ChangeInitialPinCreateFragment) this.fragment;
                // The move to the activation success screen goes through the view model's
                // navigation events instead of calling the NavController directly.
                BaseViewModel.postLiveData(screen.getPinCreateViewModel().navigationEvents,
                        new NavigationAction(R.id.pt_action_change_initial_pin_create_fragment_to_activation_success_fragment));
                return;
            }
            case 4:
            case 13:
            case 14:
            case 15:
                // End screens of the onboarding (letter requested, SMS requested, connection
                // activated) and of the CAS migration (4, its success screen): there is nothing to
                // go back to, back closes the activity.
                ((androidx.fragment.app.Fragment) this.fragment).requireActivity().finish();
                return;
            case 3:
            case 8:
                // Success sheets (BaseSheetFragment) and the version info opened at launch (8): the
                // host activity's session is ready again after a relogin, which the screen's
                // onSessionReady hook answers.
                if (Boolean.TRUE.equals(value)) {
                    ((BaseSheetFragment) this.fragment).onSessionReady();
                }
                return;
            case 18:
                // TAN list: the activity's session is ready again (after a login or relogin), so
                // the list registers for pushes and loads.
                if (Boolean.TRUE.equals(value)) {
                    ((com.jaldavik.mobile.android.syleren.presentation.tanlist.TanListFragment) this.fragment).onSessionReady();
                }
                return;
            case 2:
            case 17: {
                // Password created (app onboarding) or changed: there is no step to go back to,
                // so back ends the activity with result 1, as the screen's own button does.
                androidx.fragment.app.FragmentActivity activity = ((androidx.fragment.app.Fragment) this.fragment).requireActivity();
                // The result is set before finish so that the activity returns 1 to its caller.
                activity.setResult(1);
                activity.finish();
                return;
            }
            case 16: {
                // Password confirmation: back cancels it, as the cancel item does; the screen that
                // asked reads CANCEL once it is active again.
                PasswordAuthenticationFragment screen = (PasswordAuthenticationFragment) this.fragment;
                // The result is sent before the pop so that it is in place by the time the asking
                // screen is active again.
                screen.sendResult(AuthenticationResult.CANCEL);
                NavHostFragment.findNavController(screen).popBackStack();
                return;
            }
            default:
                // Every kind a screen constructs needs a case above, because an unknown kind fails
                // on the first back press or observed value.
                throw new IllegalStateException("FragmentObserver kind " + this.kind);
        }
    }
}
