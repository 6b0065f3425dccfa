package app.syleren;

import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;

public final class DismissListener  implements DialogInterface.OnDismissListener, com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener {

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

    /** The bar whose swipe this listener hears (SwipeDismissBehavior.OnDismissListener role of the bar). */
    public Object bar;

    /** A swiped-away bar: the stand-in bar has nothing to dismiss. */
    @Override
    public final void onDismiss(android.view.View view) {
    }

    @Override
    public final void onDragStateChanged(int state) {
    }
}
