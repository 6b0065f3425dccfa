/*
 * Takes a dialog's answer as two ints: which dialog it was, and which button was pressed.
 */
package app.syleren;

/** A screen that takes the answer of an AlertDialogFragment it opened: the dialog's id and the button. */
public interface DialogResultListener {
    void onDialogResult(int dialogId, int which);
}
