package app.syleren;

/**
 * What the screen that showed an attention sheet does with the user's answer; the sheet closes
 * right after either returns (ResetDialogClickListener).
 */
public interface AttentionCallback {
    /** The positive button. */
    void onFailure();

    /** The negative button. */
    void onCancel();
}
