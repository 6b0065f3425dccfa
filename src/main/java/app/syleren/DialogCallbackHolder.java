/*
 * Holds a dialog's callback on its own, so the callback never goes into the fragment's arguments.
 */
package app.syleren;

/**
 * A CallbackDialogFragment's callback, kept apart from the fragment's arguments: null until the
 * dialog attaches to a host that takes its answer.
 */
public final class DialogCallbackHolder {
    public DialogCallback callback;
}
