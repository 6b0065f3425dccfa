/*
 * Shows a phishing-alert bottom sheet built from an inflated layout. It stores the found views in
 * a binding, fills the message from the fragment arguments when present, and wires the close
 * button to an ActionClickListener. onCreateDialog builds and expands the dialog, and onStart
 * limits its width. onResume finds the Material sheet container and makes the sheet neither
 * cancelable nor draggable, so it can only be left through that button. The binding is valid from
 * onCreateDialog until onDestroyView clears it.
 */
package app.syleren;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

public final class PhishingAlertBottomSheet extends BaseBottomSheetFragment {

	public static final PhishingAlertCompanion Companion = new PhishingAlertCompanion();

	public TanListContext tanListContext;

	/**
	 * Non-null only between onCreateDialog and onDestroyView.
	 */
	public SyleRenErrorBinding binding;

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		this.binding = null;
	}

	@Override
	public final void onStart() {
		super.onStart();
		BuildersKt.limitDialogWidth(this);
	}

	@Override
	public final void onResume() {
		super.onResume();
		BottomSheetBehavior from = BottomSheetBehavior.from(requireHostDialog().findViewById(R.id.design_bottom_sheet));
		// With cancel and drag both off, back presses, outside taps and swipes do not dismiss the
		// sheet.
		setCancelable(false);
		from.setDraggable(false);
	}

	@Override
	public final Dialog onCreateDialog() {
		Context requireContext = requireContext();
		BottomSheetDialog dialog = new BottomSheetDialog(requireContext, R.style.NbfThemeBackgroundBottomSheetDialog);
		View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.pt_phishing_alert_bottom_sheet, (ViewGroup) null, false);
		// `i` holds the id being looked up, so the failure message names the view that was
		// missing.
		int i = R.id.iv_image;
		ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_image);
		if (imageView != null) {
			i = R.id.iv_phishing_alert_bottom_sheet_dialog_image;
			ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_phishing_alert_bottom_sheet_dialog_image);
			if (imageView2 != null) {
				i = R.id.ll_button_group;
				// Only checked for presence. The button group is not kept in the binding.
				if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_button_group)) != null) {
					i = R.id.mbtn_phishing_alert_bottom_sheet_dialog_close;
					MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_phishing_alert_bottom_sheet_dialog_close);
					if (materialButton != null) {
						i = R.id.tv_phishing_alert_bottom_sheet_dialog_details;
						TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_phishing_alert_bottom_sheet_dialog_details);
						if (textView != null) {
							i = R.id.tv_phishing_alert_bottom_sheet_dialog_header;
							TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_phishing_alert_bottom_sheet_dialog_header);
							if (textView2 != null) {
								ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
								this.binding = new SyleRenErrorBinding(constraintLayout, imageView2, materialButton, textView, textView2, 4);
								dialog.setContentView(constraintLayout);
								BaseBundle bundle = getArguments();
								// Without arguments the message view keeps the text from the
								// layout.
								if (bundle != null) {
									SyleRenErrorBinding viewBinding = this.binding;
									Checks.checkNotNull(viewBinding);
									// Reads the message from the arguments under the looked-up
									// key. A missing key gives null text.
									viewBinding.messageView.setText(bundle.getString(app.syleren.StringTable.get(2377)));
								}
								SyleRenErrorBinding viewBinding = this.binding;
								Checks.checkNotNull(viewBinding);
								viewBinding.button.setOnClickListener(new ActionClickListener(16, this));
								// State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet
								// opens fully.
								dialog.getBehavior().setState(3);
								return dialog;
							}
						}
					}
				}
			}
		}
		// Reached when any required view is absent, and names it by its resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}
}
