/*
 * Builds its own BottomSheetDialog with a custom layout and wires two buttons; the only link out
 * is the optional listener field.
 */
package app.syleren;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * A sheet that asks before the chosen device of a connection reset is reset (SelectTanMediumAction
 * 0): the reset button closes it and tells the listener, cancel only closes it.
 */
public final class ResetCasBottomSheet extends BaseBottomSheetFragment {
    public static final ResetCasBottomSheetCompanion Companion = new ResetCasBottomSheetCompanion();

    /** Set by the screen that shows the sheet; null after recreation, when reset only closes it. */
    public ResetCasListener listener;

    @Override
    public final Dialog onCreateDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireHostContext(), R.style.NbfThemeBackgroundBottomSheetDialog);
        // Inflated without a parent; the dialog's setContentView below attaches it.
        View view = LayoutInflater.from(requireHostContext()).inflate(R.layout.pt_reset_cas_bottom_sheet, null, false);
        ((MaterialButton) view.findViewById(R.id.mbtn_reset_cas_reset)).setOnClickListener(v -> {
            // Dismissed first, so the sheet closes whether or not a listener is set.
            dismiss();
            if (this.listener != null) {
                this.listener.onReset();
            }
        });
        ((MaterialButton) view.findViewById(R.id.mbtn_reset_cas_cancel)).setOnClickListener(v -> dismiss());
        dialog.setContentView(view);
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather than peeking.
        dialog.getBehavior().setState(3);
        return dialog;
    }
}
