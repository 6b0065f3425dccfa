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

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

import app.syleren.StringTable;

/**
 * Dialog showing an optional image, a header, details and a close button, all taken from the
 * fragment arguments.
 */
public final class PtInfoBottomSheet extends BaseBottomSheetFragment {
    public static final PtInfoBottomSheetCompanion Companion = new PtInfoBottomSheetCompanion();
    public final Supplier arguments;
    public SyleRenErrorBinding binding;

    /**
     * The supplier must be non-null and is kept as arguments.
     */
    public PtInfoBottomSheet(Supplier supplier) {
        Checks.checkParamNotNull(supplier, StringTable.get(1176));
        super();
        this.arguments = supplier;
    }

    @Override
    public final void onDestroyView() {
        // Binding is cleared so the destroyed view tree is not held. Any later access fails the
        // checkNotNull calls.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Caps the dialog width every time the sheet starts.
        BuildersKt.limitDialogWidth(this);
    }

    @Override
    public final Dialog onCreateDialog() {
        Context context = requireContext();
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.NbfThemeBackgroundBottomSheetDialog);
        // Inflated without a parent, so the root gets its layout params only once it is set as the
        // dialog content.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.pt_info_bottom_sheet, null, false);
        // missingId always names the view about to be checked. If a lookup returns null, the chain
        // falls through and the error reports that id. iv_image is only checked for presence and
        // is not bound.
        int missingId = R.id.iv_image;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_image) != null) {
            missingId = R.id.iv_info_bottom_sheet_dialog_image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_info_bottom_sheet_dialog_image);
            if (image != null) {
                missingId = R.id.ll_button_group;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
                    missingId = R.id.mbtn_info_bottom_sheet_dialog_close;
                    MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_info_bottom_sheet_dialog_close);
                    if (closeButton != null) {
                        missingId = R.id.tv_info_bottom_sheet_dialog_details;
                        TextView details = (TextView) ViewBindings.findChildViewById(view, R.id.tv_info_bottom_sheet_dialog_details);
                        if (details != null) {
                            missingId = R.id.tv_info_bottom_sheet_dialog_header;
                            TextView header = (TextView) ViewBindings.findChildViewById(view, R.id.tv_info_bottom_sheet_dialog_header);
                            if (header != null) {
                                // The layout root must be a ConstraintLayout, or this cast fails.
                                ConstraintLayout root = (ConstraintLayout) view;
                                this.binding = new SyleRenErrorBinding(root, image, closeButton, details, header, 3);
                                dialog.setContentView(root);
                                // Without arguments, the header, details and image keep whatever
                                // the layout defines.
                                BaseBundle bundle = getArguments();
                                if (bundle != null) {
                                    // KEY_INFO_IMAGE holds a drawable resource id. The image is
                                    // shown (0 is View.VISIBLE) only when the key exists, and is
                                    // otherwise GONE (8) so it takes no space.
                                    if (bundle.containsKey("KEY_INFO_IMAGE")) {
                                        SyleRenErrorBinding current = this.binding;
                                        Checks.checkNotNull(current);
                                        current.image.setVisibility(0);
                                        SyleRenErrorBinding next = this.binding;
                                        Checks.checkNotNull(next);
                                        next.image.setImageResource(bundle.getInt("KEY_INFO_IMAGE"));
                                    } else {
                                        SyleRenErrorBinding current = this.binding;
                                        Checks.checkNotNull(current);
                                        current.image.setVisibility(8);
                                    }
                                    SyleRenErrorBinding current = this.binding;
                                    Checks.checkNotNull(current);
                                    // A missing key gives null from getString, and TextView shows
                                    // null as empty text.
                                    String headerText = bundle.getString("KEY_INFO_HEADER");
                                    current.header.setText(headerText);
                                    SyleRenErrorBinding next = this.binding;
                                    Checks.checkNotNull(next);
                                    String detailsText = bundle.getString("KEY_INFO_DETAILS");
                                    next.details.setText(detailsText);
                                }
                                SyleRenErrorBinding current = this.binding;
                                Checks.checkNotNull(current);
                                ActionClickListener listener = new ActionClickListener(15, this);
                                current.button.setOnClickListener(listener);
                                dialog.getBehavior().setState(3);
                                return dialog;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/name form, which identifies the missing
        // view unambiguously.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
