/*
 * Gives each fragment its own callback holder and, on every attach, runs SwitchTask kind 9 once
 * the base attach has finished.
 */
package app.syleren;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog that reports to its host activity: when it attaches, the activity becomes its callback
 * unless one was set before (SwitchTask kind 9); a host that is no DialogCallback is an error.
 */
public class CallbackDialogFragment extends DialogFragment {
    public static final CallbackDialogCompanion Companion = new CallbackDialogCompanion();

    public final DialogCallbackHolder callbackHolder = new DialogCallbackHolder();

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    public final FragmentActivity requireHostActivity() {
        return requireActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so the host activity is already reachable through
        // requireHostActivity.
        new SwitchTask(9, this).get();
    }
}
