// Stand-in: androidx.core's AccessibilityNodeInfoCompat under the shrunk names that
// CompoundAccessibilityDelegate (an R8 merge of Material's accessibility delegates that nothing in
// the app builds or calls) uses: a is the wrapped info, j sets the collection item info, a(int)
// adds an action. Here so that it compiles.
package app.syleren;

import android.view.accessibility.AccessibilityNodeInfo;

public class D0 {
    public final AccessibilityNodeInfo a;

    public D0(AccessibilityNodeInfo info) {
        this.a = info;
    }

    /** Sets the collection item info that C0.a made. */
    public void j(Object collectionItemInfo) {
        a.setCollectionItemInfo((AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo);
    }

    public void a(int action) {
        a.addAction(action);
    }
}
