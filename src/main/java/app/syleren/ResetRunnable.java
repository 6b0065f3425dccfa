/*
 * Picks the message and dialog id from kind when run; construction stores both without checks.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * Shows a screen the reset that a push reported (posted to the UI thread by BaseSheetFragment.onStart
 * and ConfigLambda 7 and 8): 1 for a reset of this device's connection, which ends the session
 * (dialog 600 in BaseSheetFragment.onDialogResult), 0 for a reset on another device, which only informs.
 */
public final class ResetRunnable implements Runnable {
    public final BaseSheetFragment fragment;
    public final int kind;

    public ResetRunnable(BaseSheetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only 1 selects the this-device message with dialog id 600; every other kind, not just 0,
        // gets the other-device message with id 0.
        if (this.kind == 1) {
            this.fragment.showInfoDialog(600, this.fragment.getString(R.string.pt_common_push_message_reset_this));
        } else {
            this.fragment.showInfoDialog(0, this.fragment.getString(R.string.pt_common_push_message_reset_other));
        }
    }
}
