/*
 * Dialog button listener whose onClick is empty, so a press runs no extra code.
 */
package app.guard;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }

    public DialogDismissListener() {
    }
}
