// Stand-in: androidx.core's AccessibilityDelegateCompat under the shrunk names that
// CompoundAccessibilityDelegate (an R8 merge of Material's accessibility delegates that nothing in
// the app builds or calls) extends: a is the platform's default delegate, c, d and g its
// onInitializeAccessibilityEvent, onInitializeAccessibilityNodeInfo and performAccessibilityAction.
// Here so that it compiles.
package app.syleren;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class p0 {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public void c(View host, AccessibilityEvent event) {
        a.onInitializeAccessibilityEvent(host, event);
    }

    public void d(View host, D0 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public boolean g(View host, int action, Bundle args) {
        return a.performAccessibilityAction(host, action, args);
    }
}
