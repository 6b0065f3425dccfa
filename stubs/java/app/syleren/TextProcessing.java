package app.syleren;

/*
 * Stand-in: androidx.emoji2 internal role (EmojiTextWatcher.processTextOnEnablingEvent) of
 * WeakTextWatcher that nothing in the app builds or calls; here so that that class compiles.
 */

import android.widget.EditText;

public final class TextProcessing {
    private TextProcessing() {
    }

    /** Processes the field's text once processing is ready; a collected (null) field is skipped. */
    public static void process(EditText editText, int loadState) {
        // loadState is not read here, while emoji2 processes only after a successful load.
        if (editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        // No emoji engine here: the text stays as it is.
    }
}
