/*
 * Shows an error as a bottom sheet that opens fully expanded and cannot be dismissed by back press
 * or an outside tap. onCreateDialog inflates the layout and checks that every required child view
 * exists. It then fills a binding, shows the details string from the fragment arguments, and wires
 * the close button. onStart runs later on the finished dialog to turn off cancelling and keep
 * dragging on. The binding is valid from onCreateDialog until onDestroyView clears it.
 */
package app.syleren;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

public final class SyleRenErrorBottomSheet extends BaseBottomSheetFragment {
    public SyleRenErrorBinding binding;
    public static final BottomSheetCompanion Companion = new BottomSheetCompanion();

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BuildersKt.limitDialogWidth(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the fragment stops holding views that are being torn down; it
        // stays null until onCreateDialog runs again.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Finds the sheet container that BottomSheetDialog creates around the content. This works
        // here because onStart comes after onCreateDialog has set that content.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from(requireHostDialog().findViewById(R.id.design_bottom_sheet));
        // Cancelling is turned off for back press and outside touches, while dragging stays
        // enabled.
        setCancelable(false);
        mBehavior.setDraggable(true);
    }

    @Override
    public final Dialog onCreateDialog() {
        Context context = requireHostContext();
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.NbfThemeBackgroundBottomSheetDialog);
        // Inflated with no parent, because setContentView below attaches it to the dialog.
        View customView = LayoutInflater.from(requireHostContext()).inflate(R.layout.pt_error_bottom_sheet, null, false);

        // each required child is looked up in turn; the id of the first missing one is reported
        int id = R.id.iv_error_bottom_sheet_dialog_image;
        // This image and the button-group layout further in are required to exist but are not kept
        // in the binding.
        if ((ImageView) ViewBindings.findChildViewById(customView, R.id.iv_error_bottom_sheet_dialog_image) != null) {
            id = R.id.iv_image;
            final ImageView ivImage = (ImageView) ViewBindings.findChildViewById(customView, R.id.iv_image);
            if (ivImage != null) {
                id = R.id.ll_button_group;
                if ((LinearLayout) ViewBindings.findChildViewById(customView, R.id.ll_button_group) != null) {
                    id = R.id.mbtn_error_bottom_sheet_dialog_close;
                    final MaterialButton mbtnErrorBottomSheetDialogClose = (MaterialButton) ViewBindings.findChildViewById(customView, R.id.mbtn_error_bottom_sheet_dialog_close);
                    if (mbtnErrorBottomSheetDialogClose != null) {
                        id = R.id.tv_error_bottom_sheet_dialog_details;
                        final TextView tvErrorBottomSheetDialogDetails = (TextView) ViewBindings.findChildViewById(customView, R.id.tv_error_bottom_sheet_dialog_details);
                        if (tvErrorBottomSheetDialogDetails != null) {
                            id = R.id.tv_error_bottom_sheet_dialog_header;
                            final TextView tvErrorBottomSheetDialogHeader = (TextView) ViewBindings.findChildViewById(customView, R.id.tv_error_bottom_sheet_dialog_header);
                            if (tvErrorBottomSheetDialogHeader != null) {
                                // The layout root itself is used as the sheet content. A root of
                                // any other type would throw ClassCastException here.
                                ConstraintLayout constraintLayout = (ConstraintLayout) customView;

                                this.binding = new SyleRenErrorBinding(constraintLayout, ivImage, mbtnErrorBottomSheetDialogClose, tvErrorBottomSheetDialogDetails, tvErrorBottomSheetDialogHeader, 2);

                                bottomSheetDialog.setContentView(constraintLayout);

                                // Without arguments the details text keeps its layout value. With
                                // them, a missing key gives null, which TextView shows as empty.
                                BaseBundle bundle = getArguments();
                                if (bundle != null) {
                                    TextView detailsView = this.binding.textView;
                                    detailsView.setText(bundle.getString(StringTable.StringLookup.get(491)));
                                }

                                SyleRenErrorBinding currentBinding = this.binding;
                                // Click handling is delegated to an ActionClickListener built with
                                // 14 and this fragment.
                                currentBinding.actionView.setOnClickListener(new ActionClickListener(14, this));

                                BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog.getBehavior();
                                // Opens at full height instead of the peek height.
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                return bottomSheetDialog;
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup fails. id then holds the last id tried, turned into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(customView.getResources().getResourceName(id)));
    }
}
