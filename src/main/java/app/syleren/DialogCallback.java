package app.syleren;

/**
 * What a CallbackDialogFragment reports to: the host activity, when it implements this (SwitchTask
 * kind 9 binds it when the dialog attaches).
 */
public interface DialogCallback {
}
