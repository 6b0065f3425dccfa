/*
 * Handles a drop by requesting drag-and-drop permissions for the event and then passing the
 * event's clip data to the target view's content receiver. The text-view variant first moves the
 * cursor to the drop point, so the content is inserted where it was dropped.
 */
package app.syleren;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropHelper {
    public static boolean handleDrop(DragEvent dragEvent, View view, Activity activity) {
        // Requested before the clip data is read, so content from another app can be accessed; the
        // returned permissions object is not kept.
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ResultWrapper2 payload = (Build.VERSION.SDK_INT >= 31 ? new ContentPayloadBuilder(clipData, 3) : new ContentPayloadBuilder(clipData, 3)).build();
        ViewContentCompat.performReceiveContent(view, payload);
        // Reports the drop as handled regardless of what the receiver did with the content.
        return true;
    }

    public static boolean handleDropOnTextView(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        // Converts the drop coordinates into the character offset where the cursor is placed.
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch edit groups the cursor move and the insertion into one change; finally ends it
        // even when insertion throws.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            ResultWrapper2 payload = (Build.VERSION.SDK_INT >= 31 ? new ContentPayloadBuilder(clipData, 3) : new ContentPayloadBuilder(clipData, 3)).build();
            ViewContentCompat.performReceiveContent(textView, payload);
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }
}
