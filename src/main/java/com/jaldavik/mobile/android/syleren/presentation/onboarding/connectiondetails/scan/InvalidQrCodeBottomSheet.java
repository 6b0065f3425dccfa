/*
 * Shows a bottom-sheet dialog with a QR-scan button and an enter-connection-details button and
 * reports which one the user picked. onCreateDialog inflates the layout, builds the binding, opens
 * the sheet expanded and gives each button a listener carrying its own index. A choice, and a
 * cancel counted as SCAN_QR_CODE, is written as a ButtonType into the saved-state handle of the
 * scan screen's back-stack entry, where that screen can pick it up. onStart makes the dialog
 * non-cancelable but leaves the sheet draggable, and onDestroy closes the keyboard.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.scan;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;

import guard.StringLookup;

import app.syleren.BaseBottomSheetFragment;
import app.syleren.ButtonType;
import app.syleren.Checks;
import app.syleren.InvalidQrCodeBottomSheetBinding;
import app.syleren.InvalidQrCodeBottomSheetCompanion;
import app.syleren.InvalidQrCodeClickListener;
import app.syleren.UiExtensions;
import app.syleren.ViewBindings;

public final class InvalidQrCodeBottomSheet extends BaseBottomSheetFragment {
    /**
     * Set in onCreateDialog and cleared in onDestroyView; listeners attached in onCreateDialog
     * read it through Checks.checkNotNull.
     */
    public InvalidQrCodeBottomSheetBinding binding;
    public static final InvalidQrCodeBottomSheetCompanion Companion = new InvalidQrCodeBottomSheetCompanion();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // design_bottom_sheet is the Material container view inside BottomSheetDialog; the dialog
        // exists by onStart, since onCreateDialog has already run.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(getDialog().findViewById(R.id.design_bottom_sheet));
        // Not cancelable: back presses and outside taps do not dismiss the dialog through the
        // cancel path, while dragging the sheet stays enabled.
        setCancelable(false);
        behavior.setDraggable(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiExtensions.dismissKeyboard(this);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Checks.checkNotNullParameter(dialog, "dialog");
        // Cancelling counts as asking to scan again.
        sendButtonResult(ButtonType.SCAN_QR_CODE);
    }

    @Override
    public final Dialog onCreateDialog() {
        Context ctx = requireContext();
        BottomSheetDialog dialog = new BottomSheetDialog(ctx, R.style.NbfThemeBackgroundBottomSheetDialog);
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // Inflated without a parent, because setContentView on the dialog provides one later.
        View inflate = inflater.inflate(R.layout.pt_invalid_qr_code_bottom_sheet, null, false);
        // id always holds the view being looked up, so the exception at the end names the first
        // missing one.
        int id = R.id.iv_image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_image);
        if (image != null) {
            id = R.id.ll_button_group;
            LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_button_group);
            if (buttonGroup != null) {
                id = R.id.mbtn_enter_connection_details;
                MaterialButton enterConnectionDetails = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_enter_connection_details);
                if (enterConnectionDetails != null) {
                    id = R.id.mbtn_qr_code_scan;
                    MaterialButton qrCodeScan = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_qr_code_scan);
                    if (qrCodeScan != null) {
                        id = R.id.tv_message;
                        TextView message = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_message);
                        if (message != null) {
                            id = R.id.tv_title;
                            TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                            if (title != null) {

                                ConstraintLayout root = (ConstraintLayout) inflate;
                                InvalidQrCodeBottomSheetBinding viewBinding = new InvalidQrCodeBottomSheetBinding(root, enterConnectionDetails, qrCodeScan, message, title, 3);
                                this.binding = viewBinding;
                                dialog.setContentView(root);
                                BottomSheetBehavior behavior = dialog.getBehavior();
                                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens
                                // fully expanded instead of peeking.
                                behavior.setState(3);
                                InvalidQrCodeBottomSheetBinding binding = this.binding;
                                Checks.checkNotNull(binding);
                                InvalidQrCodeClickListener clickListener = new InvalidQrCodeClickListener(this, 0);
                                // Index 0 is the scan button; index 1, set below, is the
                                // enter-connection-details button.
                                binding.qrCodeScanButton.setOnClickListener(clickListener);
                                InvalidQrCodeBottomSheetBinding binding2 = this.binding;
                                Checks.checkNotNull(binding2);
                                InvalidQrCodeClickListener clickListener2 = new InvalidQrCodeClickListener(this, 1);
                                binding2.enterConnectionButton.setOnClickListener(clickListener2);
                                return dialog;
                            }
                        }
                    }
                }
            }

        }
        String resourceName = inflate.getResources().getResourceName(id);
        // The message is a looked-up prefix followed by the resource name of the missing view.
        String result = StringLookup.lookup(0x1E9).concat(resourceName);
        throw new NullPointerException(result);
    }

    /**
     * The host must be OnboardingActivity or the cast fails, and getBackStackEntry throws
     * IllegalArgumentException when the scan fragment is not on the back stack, so this sheet only
     * works when opened from that screen's flow.
     */
    public final void sendButtonResult(ButtonType buttonType) {
        // Hands the chosen button back to the scan screen's saved state
        ((OnboardingActivity) requireActivity()).getNavController()
                .getBackStackEntry(R.id.pt_scan_connection_details_fragment)
                .getSavedStateHandle()
                .set("KEY_BUTTON_TYPE", buttonType);
    }
}
