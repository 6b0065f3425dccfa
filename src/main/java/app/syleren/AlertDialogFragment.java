/*
 * A dialog fragment whose whole content comes from its arguments, with no state of its own.
 * onCreateDialog builds the Material dialog, and both button listeners go through deliver. deliver
 * looks up the current screen when the button is pressed and holds no reference to it, so the
 * result reaches whatever screen is on top at that moment.
 */
package app.syleren;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's message dialog: title, message, a positive and an optional neutral button, all from
 * the arguments (KEY_TITLE, KEY_MESSAGE, KEY_BUTTON_POSITIVE_TEXT, KEY_BUTTON_NEUTRAL_TEXT). The
 * button pressed goes with KEY_DIALOG_ID to the screen shown in the activity's navigation host.
 */
public final class AlertDialogFragment extends DialogFragment {

    public static final Companion Companion = new Companion();

    public AlertDialogFragment() {
        super();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws when the fragment was created without arguments, so callers must
        // always set them.
        Bundle arguments = requireArguments();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
                .setTitle(arguments.getString("KEY_TITLE"))
                .setMessage(arguments.getString("KEY_MESSAGE"))
                .setPositiveButton(arguments.getString("KEY_BUTTON_POSITIVE_TEXT"), (dialog, which) -> deliver(which));
        // Without a neutral text, the dialog shows only the positive button.
        String neutral = arguments.getString("KEY_BUTTON_NEUTRAL_TEXT");
        if (neutral != null) {
            builder.setNeutralButton(neutral, (dialog, which) -> deliver(which));
        }
        return builder.create();
    }

    /** Hands the button (DialogInterface.BUTTON_*) to the screen on top of the navigation host. */
    private void deliver(int which) {
        // getInt yields 0 when KEY_DIALOG_ID was never set.
        int dialogId = requireArguments().getInt("KEY_DIALOG_ID");
        FragmentActivity activity = getActivity();
        // Once the fragment is detached there is no activity, and the press is dropped.
        if (activity == null) {
            return;
        }
        // Only the first navigation host counts: the loop returns after it even when its screen
        // does not listen.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                Fragment screen = fragment.getChildFragmentManager().getPrimaryNavigationFragment();
                // A screen that is not a DialogResultListener gets nothing.
                if (screen instanceof DialogResultListener) {
                    ((DialogResultListener) screen).onDialogResult(dialogId, which);
                }
                return;
            }
        }
    }

    /** The companion the screens touch before building the dialog. */
    public static final class Companion {
        private Companion() {
        }
    }
}
