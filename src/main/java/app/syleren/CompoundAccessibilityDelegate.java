/*
 * Adds accessibility details for several Material widgets through one delegate class. kind is
 * fixed at construction and selects both the branch in each of the three overrides and the type
 * that target is cast to. Every branch of the node-info override first runs the wrapped
 * View.AccessibilityDelegate's own initialisation and then adds per-kind state. The action
 * override handles only the dismiss action, for kinds 0 and 4, and hands everything else to the
 * superclass.
 */
package app.syleren;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

/**
 * kind picks the widget this delegate serves and how target is cast: 0 BottomSheetDialog, 1 toggle
 * group, 2 checkable image button, 3 navigation item, 4 ActionHandler.
 */
public final class CompoundAccessibilityDelegate extends p0 {

    /**
     * Values outside 0 to 4 fall to each switch's default branch, which in the node-info override
     * treats them like kind 4.
     */
    public final int kind;

    /**
     * Must have the type that kind expects, or the casts below throw ClassCastException.
     */
    public final Object target;

    public CompoundAccessibilityDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(View host, AccessibilityEvent event) {
        switch (this.kind) {
            case 2:
                super.c(host, event);
                // Only kind 2 marks the event checked, copying the button's current state.
                event.setChecked(((CheckableImageButton) this.target).isChecked());
                return;
            default:
                super.c(host, event);
                return;
        }
    }

    @Override
    public final void d(View host, D0 info) {
        AccessibilityNodeInfo nodeInfo = info.a;
        View.AccessibilityDelegate delegate = ((p0) this).a;

        switch (this.kind) {
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                MaterialButtonToggleGroup buttonToggleGroup = (MaterialButtonToggleGroup) this.target;
                Class<?> toggleGroupField = MaterialButtonToggleGroup.class;

                buttonToggleGroup.getClass();
                // Stays -1 when host is not a MaterialButton or is not found among the group's
                // children.
                int index = -1;
                if (host instanceof MaterialButton) {

                    // Position among the visible buttons of the group
                    int btnIndex = 0;
                    // Counts the visible MaterialButton children that come before host. With
                    // children [visible button, divider, hidden button, host], only the first one
                    // counts, so index ends as 1.
                    for (int i = 0; i < buttonToggleGroup.getChildCount(); i++) {
                        if (buttonToggleGroup.getChildAt(i) == host) {
                            index = btnIndex;
                            break;
                        }
                        // Non-button children, and buttons for which isChildVisible returns false,
                        // are skipped so the position matches what the user sees.
                        if ((buttonToggleGroup.getChildAt(i) instanceof MaterialButton) && (Boolean) LibraryFields.call(buttonToggleGroup, "isChildVisible", new Class<?>[] {int.class}, i)) {
                            ++btnIndex;
                        }

                    }
                }

                // host must be a MaterialButton, because it is cast here for its checked state
                // even when index is -1.
                info.j(C0.a(0, 1, index, 1, ((MaterialButton) host).isChecked()));
                return;
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                CheckableImageButton cib = (CheckableImageButton) this.target;
                nodeInfo.setCheckable(cib.isCheckable());
                nodeInfo.setChecked(cib.isChecked());
                return;
            case 3:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                // Unboxing throws NullPointerException if LibraryFields.get returns null for
                // "checkable".
                nodeInfo.setCheckable((Boolean) LibraryFields.get(this.target, "checkable"));
                return;
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                boolean cancelable = (Boolean) LibraryFields.get(this.target, "cancelable");
                // Dismiss is offered only while the dialog is cancelable, and setDismissable
                // mirrors the same flag.
                if (cancelable) {
                    info.a(AccessibilityNodeInfo.ACTION_DISMISS);
                }

                nodeInfo.setDismissable(cancelable);
                return;
            default:
                break;
        }


        // Kind 4 and any unlisted kind always report the node as dismissable, with no cancelable
        // check.
        delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        nodeInfo.setDismissable(true);
        info.a(AccessibilityNodeInfo.ACTION_DISMISS);
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        boolean result;
        switch (this.kind) {
            case 0:
                result = action == AccessibilityNodeInfo.ACTION_DISMISS;
                if (result) {
                    BottomSheetDialog cancelable = (BottomSheetDialog) this.target;
                    // A dismiss on a non-cancelable dialog is not consumed and falls through to
                    // the superclass.
                    if ((Boolean) LibraryFields.get(cancelable, "cancelable")) {
                        cancelable.cancel();
                        return true;
                    }
                }

                return super.g(host, action, args);

            case 4:
                result = action == AccessibilityNodeInfo.ACTION_DISMISS;
                if (result) {
                    TransientBar handler = (TransientBar) this.target;
                    // Kind 4 consumes the dismiss action unconditionally by passing 3 to the
                    // TransientBar's dispatch.
                    handler.dispatch(3);
                    return true;
                }

                return super.g(host, action, args);

            default:
                return super.g(host, action, args);
        }

    }

}
