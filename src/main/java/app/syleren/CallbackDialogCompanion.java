package app.syleren;

/**
 * CallbackDialogFragment's companion object; the dialog keeps no shared state, so it has no members.
 */
public final class CallbackDialogCompanion {
}
