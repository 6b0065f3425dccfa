/*
 * Builds the sheet's dialog in onCreateDialog from its arguments bundle. It inflates the layout,
 * fills in the title and details, and wires each button to a ResetDialogClickListener, the two
 * told apart by 0 and 1. The hideable flag, true when it is absent, controls both cancelling and
 * hiding the sheet.
 */
package app.syleren;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * A sheet that asks the user to take note of something (BaseSheetFragment.showAttentionBottomSheet):
 * title, details and up to two buttons from the arguments; a button is shown only when its text
 * was given. The buttons close the sheet and report to the callback (ResetDialogClickListener).
 */
public final class AttentionBottomSheet extends BaseBottomSheetFragment {
    public static final AttentionBottomSheetCompanion Companion = new AttentionBottomSheetCompanion();

    /** Set by the screen that shows the sheet; null after recreation, when nothing is reported. */
    public AttentionCallback callback;

    @Override
    public final Dialog onCreateDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireHostContext(), R.style.NbfThemeBackgroundBottomSheetDialog);
        // Inflated with a null parent, because setContentView later attaches it to the dialog.
        View view = LayoutInflater.from(requireHostContext()).inflate(R.layout.pt_attention_bottom_sheet, null, false);
        TextView title = view.findViewById(R.id.tv_attention_title);
        TextView details = view.findViewById(R.id.tv_attention_details);
        MaterialButton positive = view.findViewById(R.id.mbtn_attention_positive);
        MaterialButton negative = view.findViewById(R.id.mbtn_attention_negative);
        Bundle arguments = requireArguments();
        title.setText(arguments.getString("KEY_ATTENTION_TITLE"));
        details.setText(arguments.getString("KEY_ATTENTION_DETAILS"));
        // 0 marks the positive button and 1 the negative one, so the listener can tell which was
        // pressed.
        showButton(positive, arguments.getString("KEY_POSITIVE_BUTTON"), new ResetDialogClickListener(this, 0));
        showButton(negative, arguments.getString("KEY_NEGATIVE_BUTTON"), new ResetDialogClickListener(this, 1));
        // A sheet that is not hideable can only be left through its buttons.
        boolean hideable = arguments.getBoolean("KEY_IS_HIDEABLE", true);
        // setCancelable and setHideable get the same flag, so back press, outside touch and swipe
        // are all allowed or all refused together.
        setCancelable(hideable);
        dialog.setContentView(view);
        dialog.getBehavior().setHideable(hideable);
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather than at its
        // peek height.
        dialog.getBehavior().setState(3);
        return dialog;
    }

    private static void showButton(MaterialButton button, String text, View.OnClickListener listener) {
        if (text == null) {
            // 8 is View.GONE: with no text the button is neither shown nor given any space, and it
            // gets no listener.
            button.setVisibility(8);
            return;
        }
        button.setText(text);
        button.setOnClickListener(listener);
    }
}
