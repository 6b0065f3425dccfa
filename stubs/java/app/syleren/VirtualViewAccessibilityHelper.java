// Stand-in: the virtual-view accessibility base of Material's Chip touch helper (over androidx's
// ExploreByTouchHelper), an internal role of ChipAccessibilityHelper that nothing in the app builds
// or calls (the real Chip has its own); here so that it compiles.
package app.syleren;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class VirtualViewAccessibilityHelper extends ExploreByTouchHelper {
    public VirtualViewAccessibilityHelper(View host) {
        super(host);
    }

    public abstract void collectVirtualViewIds(ArrayList ids);

    public abstract void fillVirtualViewNode(int id, AccessibilityNodeInfoCompat node);

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        ArrayList ids = new ArrayList();
        collectVirtualViewIds(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        fillVirtualViewNode(virtualViewId, node);
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        // Ignores x and y; Chip's own helper hit-tests its close icon.
        return INVALID_ID;
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // Never acts; Chip's own helper performs clicks here.
        return false;
    }
}
