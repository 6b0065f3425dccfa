// Stand-in: the node actions that ChipAccessibilityHelper (a copy of Material's Chip touch helper
// that nothing in the app builds or calls) adds; here so that it compiles.
package app.syleren;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class NodeAction {
    /** The click on the close icon. */
    public static final AccessibilityNodeInfoCompat.AccessibilityActionCompat PRIMARY_ACTION =
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK;

    private NodeAction() {
    }
}
