package app.syleren;

import android.content.DialogInterface;

public final class DismissListener  implements DialogInterface.OnDismissListener {

    public final DialogFragmentHost invokePrepareMarker;

    public DismissListener(DialogFragmentHost invokePrepareMarker) {
        super();
        this.invokePrepareMarker = invokePrepareMarker;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogFragmentHost dialogMarker = this.invokePrepareMarker;

        // Dismissal is forwarded only while the host still holds a dialog; otherwise nothing
        // happens.
        if (dialogMarker.dialog != null) {
            dialogMarker.onDismiss(dialogMarker.dialog);
        }
        return;
    }
}
