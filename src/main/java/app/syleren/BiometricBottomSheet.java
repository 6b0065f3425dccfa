/*
 * Shows a bottom-sheet dialog built from an inflated layout. It stores the found views in a
 * binding and wires the single button to an ActionClickListener. onCreateDialog builds the dialog,
 * and onStart limits its width. onResume then looks up the Material sheet container in the host
 * dialog and makes the sheet cancelable and draggable. The binding lives from onCreateDialog until
 * onDestroyView clears it, so code touching it outside that window sees null.
 */
package app.syleren;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.app.Dialog;
import android.content.Context;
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

public final class BiometricBottomSheet extends BaseBottomSheetFragment {

	public static final BiometricCompanion Companion = new BiometricCompanion();

	public BiometricFragmentHolder fragmentHolder;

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
		// design_bottom_sheet is the Material container that BottomSheetDialog wraps around its
		// content. BottomSheetBehavior.from needs that view, not the inflated layout.
		BottomSheetBehavior from = BottomSheetBehavior.from(requireHostDialog().findViewById(R.id.design_bottom_sheet));
		setCancelable(true);
		from.setDraggable(true);
	}

	@Override
	public final Dialog onCreateDialog() {
		Context requireContext = requireContext();
		BottomSheetDialog dialog = new BottomSheetDialog(requireContext, R.style.NbfThemeBackgroundBottomSheetDialog);
		View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.pt_biometric_bottom_sheet, (ViewGroup) null, false);
		// `i` tracks the id currently being looked up. If a view is missing, the exception below
		// names the one that failed.
		int i = R.id.iv_biometric_bottom_sheet_image;
		ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_biometric_bottom_sheet_image);
		if (imageView != null) {
			i = R.id.iv_image;
			ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_image);
			if (imageView2 != null) {
				i = R.id.ll_button_group;
				// The button group is only checked for presence and is not stored in the binding.
				if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_button_group)) != null) {
					i = R.id.mbtn_biometric_bottom_sheet_continue;
					MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_biometric_bottom_sheet_continue);
					if (materialButton != null) {
						i = R.id.tv_biometric_bottom_sheet_message;
						TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_biometric_bottom_sheet_message);
						if (textView != null) {
							i = R.id.tv_biometric_bottom_sheet_title;
							TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_biometric_bottom_sheet_title);
							if (textView2 != null) {
								ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
								this.binding = new SyleRenErrorBinding(constraintLayout, imageView2, materialButton, textView, textView2, 0);
								dialog.setContentView(constraintLayout);
								SyleRenErrorBinding viewBinding = this.binding;
								Checks.checkNotNull(viewBinding);
								viewBinding.button.setOnClickListener(new ActionClickListener(6, this));
								// State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet
								// opens fully instead of at its peek height.
								dialog.getBehavior().setState(3);
								return dialog;
							}
						}
					}
				}
			}
		}
		// Reached only when one of the nested lookups returns null. The resource name of the last
		// tried id is appended to the looked-up prefix.
		throw new NullPointerException(app.syleren.StringTable.get(2232).concat(inflate.getResources().getResourceName(i)));
	}
}
