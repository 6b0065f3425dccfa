/*
 * Static helper that stores the given array as the EditorInfo's content MIME types, replacing any
 * earlier value.
 */
package app.syleren;

import android.view.inputmethod.EditorInfo;

public abstract class EditorMimeTypes {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
