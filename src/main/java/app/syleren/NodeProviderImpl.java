/*
 * Adapts a MultiTarget to the platform AccessibilityNodeProvider. Each lookup asks the compat
 * object for a compat node and unwraps it to the platform node, with null passed through
 * unchanged.
 */
package app.syleren;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The platform accessibility node provider behind MultiTarget's node-provider kind (9): node
 * lookups go to the compat provider, which answers with compat nodes (none by default).
 */
public class NodeProviderImpl extends AccessibilityNodeProvider {
    public final MultiTarget compat;

    public NodeProviderImpl(MultiTarget compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = this.compat.getHeader(virtualViewId);
        // unwrap gives the platform node inside the compat wrapper; null means there is no node
        // for that id.
        return info == null ? null : info.unwrap();
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // The focus type is passed on to getFooter unchanged.
        AccessibilityNodeInfoCompat info = this.compat.getFooter(focus);
        return info == null ? null : info.unwrap();
    }
}
