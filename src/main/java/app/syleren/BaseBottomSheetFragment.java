/*
 * Sends the framework's dialog creation to a no-argument hook that each sheet overrides, and gives
 * the sheets short accessors for their dialog and their context.
 */
package app.syleren;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets (error, info, biometric, phishing alert, invalid QR code): a
 * Material BottomSheetDialogFragment whose sheets build their dialog and its content in
 * onCreateDialog().
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    public BaseBottomSheetFragment() {
        super();
    }

    /** Builds the sheet's dialog; the sheets override this instead of onCreateDialog(Bundle). */
    public Dialog onCreateDialog() {
        // The default passes no saved state, so the Material sheet dialog is built as it would be
        // for a fresh sheet.
        return super.onCreateDialog(null);
    }

    /**
     * Final, so every sheet goes through onCreateDialog(); the saved-state bundle is not handed
     * on, and sheet code never sees it.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return onCreateDialog();
    }

    /**
     * Throws IllegalStateException, as requireDialog does, before the dialog exists or after it is
     * gone.
     */
    public final Dialog requireHostDialog() {
        return requireDialog();
    }

    public final Context requireHostContext() {
        return requireContext();
    }
}
