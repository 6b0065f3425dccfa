// Stand-in: androidx.core's AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain under the
// shrunk name that CompoundAccessibilityDelegate (an R8 merge of Material's accessibility delegates
// that nothing in the app builds or calls) calls; here so that it compiles.
package app.syleren;

import android.view.accessibility.AccessibilityNodeInfo;

public final class C0 {
    private C0() {
    }

    /** A collection item at the given row and column spans, not a heading, selected as given. */
    public static Object a(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        // Returns the platform CollectionItemInfo itself, where androidx.core's obtain wraps it in
        // a CollectionItemInfoCompat.
        return AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
    }
}
