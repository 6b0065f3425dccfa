package app.syleren;

import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;

public final class DismissListener  implements DialogInterface.OnDismissListener {

    public final DialogFragment invokePrepareMarker;

    public DismissListener(DialogFragment invokePrepareMarker) {
        super();
        this.invokePrepareMarker = invokePrepareMarker;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogFragment dialogMarker = this.invokePrepareMarker;

        // Dismissal is forwarded only while the host still holds a dialog; otherwise nothing
        // happens.
        if (dialogMarker.getDialog() != null) {
            dialogMarker.onDismiss(dialogMarker.getDialog());
        }
        return;
    }
}
