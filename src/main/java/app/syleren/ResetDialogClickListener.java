package app.syleren;

import android.view.View;

import guard.StringLookup;

/**
 * Action 0 reports failure to the dialog's listener, and any other value reports cancel. Y runs on
 * both paths.
 */
public final class ResetDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AttentionBottomSheetDialog dialog;

    public ResetDialogClickListener(AttentionBottomSheetDialog attentionBottomSheetDialog, int action) {
        this.action = action;
        this.dialog = attentionBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        AttentionBottomSheetDialog attentionBottomSheetDialog;
        String name;
        switch (this.action) {
            case 0:
                AttentionDialogCompanion companion = AttentionBottomSheetDialog.Companion;
                attentionBottomSheetDialog = this.dialog;
                name = StringLookup.get(2536);
                Checks.checkNotNullParameter(attentionBottomSheetDialog, name);
                AttentionDialogListener listener = attentionBottomSheetDialog.listener;
                // The listener is optional. Without one, nothing is reported, but Y still runs.
                if (listener != null) {
                    listener.onFailure();
                }
                // Y is called only after the listener callback has returned.
                attentionBottomSheetDialog.Y();
                return;
            default:
                AttentionDialogCompanion companion2 = AttentionBottomSheetDialog.Companion;
                attentionBottomSheetDialog = this.dialog;
                name = StringLookup.get(2536);
                Checks.checkNotNullParameter(attentionBottomSheetDialog, name);
                AttentionDialogListener listener2 = attentionBottomSheetDialog.listener;
                if (listener2 != null) {
                    listener2.onCancel();
                }
                attentionBottomSheetDialog.Y();
                return;
        }
    }
}
