/*
 * Builds its dialog in onCreateDialog. It inflates the sheet layout without a parent, fills the
 * title and message from the arguments, wires the contact and close buttons, and sets the dialog
 * behavior's state before returning the dialog.
 */
package app.syleren;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.help.HelpActivity;

/**
 * A sheet that tells the user to get in touch (BaseSheetFragment.showContactBottomSheet): title and
 * message from the arguments, a contact button that opens the help (where the contact details
 * are) unless KEY_HIDE_CONTACT_BUTTON is set, and a close button.
 */
public final class ContactBottomSheet extends BaseBottomSheetFragment {
    public static final ContactBottomSheetCompanion Companion = new ContactBottomSheetCompanion();

    @Override
    public final Dialog onCreateDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireHostContext(), R.style.NbfThemeBackgroundBottomSheetDialog);
        View view = LayoutInflater.from(requireHostContext()).inflate(R.layout.pt_contact_bottom_sheet, null, false);
        // requireArguments throws when no arguments were set; a missing title or message string
        // gives null, which the TextViews show as empty text.
        Bundle arguments = requireArguments();
        ((TextView) view.findViewById(R.id.tv_contact_title)).setText(arguments.getString("KEY_TITLE"));
        ((TextView) view.findViewById(R.id.tv_contact_message)).setText(arguments.getString("KEY_MESSAGE"));
        MaterialButton contact = view.findViewById(R.id.mbtn_contact);
        // A missing flag reads as false, so the contact button shows unless the caller set the
        // flag.
        if (arguments.getBoolean("KEY_HIDE_CONTACT_BUTTON")) {
            contact.setVisibility(8);
        } else {
            contact.setOnClickListener(v -> {
                // The sheet is dismissed before HelpActivity is started from the host context.
                dismiss();
                startActivity(new Intent(requireHostContext(), HelpActivity.class));
            });
        }
        ((MaterialButton) view.findViewById(R.id.mbtn_contact_close)).setOnClickListener(v -> dismiss());
        dialog.setContentView(view);
        dialog.getBehavior().setState(3);
        return dialog;
    }
}
