/*
 * Serves three unrelated jobs over one untyped target held in _inst, and isMin means something
 * different in each. As a menu presenter callback, it forwards submenu opens and panel closes to a
 * toolbar-backed action bar's window callback. On close it first dismisses the toolbar's menu
 * popups. As a window insets listener, it applies a bottom sheet behavior's inset handling by
 * reading and writing that behavior's private fields by name, setting padding, margins and peek
 * height. As a BigInteger holder, it reports byte counts derived from bitLength.
 */
package app.syleren;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

import java.math.BigInteger;

/**
 * One class with three roles chosen by what _inst holds: a ToolbarBackedActionBar for menu
 * callbacks, a BottomSheetBehavior for insets, or a BigInteger for the byte lengths. Calling
 * a method meant for a different role fails the cast.
 */
public final class BottomSheetInsetsCallback implements MenuPresenter.Callback, WindowInsetsListener {
    /**
     * Its meaning depends on the role. It picks which byte count the BigInteger methods return. It
     * makes the insets listener store the gesture bottom inset and refresh the peek height. During
     * onCloseMenu it marks a close already in progress.
     */
    public boolean isMin;
    public Object _inst;

    /**
     * Sets up the BigInteger role; the menu and insets methods would throw ClassCastException on
     * an instance built here.
     */
    public BottomSheetInsetsCallback(BigInteger integer, boolean isMin) {
        this.isMin = isMin;
        _inst = integer;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        ((ToolbarBackedActionBar) _inst).windowCallback.onMenuOpened(108, subMenu);
        // Returning true reports the submenu open as handled.
        return true;
    }

    public final int unsignedByteLength() {
        int bitLength = ((BigInteger) _inst).bitLength();
        boolean isMin = this.isMin;
        // Adding 7 before dividing rounds up to whole bytes. For example, bitLength 9 gives 16 / 8
        // = 2, and 1 with isMin set. A zero value has bitLength 0, so it gives 0, or -1 with
        // isMin.
        int length = (bitLength + 7) / 8;
        return isMin ? length - 1 : length;
    }

    // BottomSheetBehavior's own insets listener; its state is private there, so it is read and
    // written by the library's member names.
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, PaddingSnapshot initialPadding) {
        WindowInsetsCompat impl = insets;
        Insets systemBarInsets = impl.getInsets(7);
        Insets gestureInsets = impl.getInsets(32);
        // insetTop is stored from the system bar top inset on every call, whatever the padding and
        // margin flags say.
        LibraryFields.set(_inst, "insetTop", systemBarInsets.top);
        // In right-to-left layouts start and end swap sides, so the left padding is built from the
        // end padding and the right from the start padding.
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior behavior = (BottomSheetBehavior) _inst;
        // Every padding and margin flag is read from the behavior by name on each call, so a
        // changed flag takes effect on the next insets pass.
        if ((Boolean) LibraryFields.get(behavior, "paddingBottomSystemWindowInsets")) {
            LibraryFields.set(behavior, "insetBottom", insets.getSystemWindowInsetBottom());
            // The bottom padding is the padding captured before any insets plus the stored system
            // window bottom inset, so repeated passes do not stack the inset.
            paddingBottom = initialPadding.bottom + (Integer) LibraryFields.get(_inst, "insetBottom");
        }
        BottomSheetBehavior behavior1 = (BottomSheetBehavior) _inst;
        boolean adjustLeft = (Boolean) LibraryFields.get(behavior1, "paddingLeftSystemWindowInsets");
        int left = systemBarInsets.left;
        if (adjustLeft) {
            // For example, a start padding of 16 and a left system bar inset of 24 give a left
            // padding of 40 in a left-to-right layout.
            paddingLeft = (isLayoutRtl ? initialPadding.end : initialPadding.start) + left;
        }
        boolean adjustRight = (Boolean) LibraryFields.get(behavior1, "paddingRightSystemWindowInsets");
        int right = systemBarInsets.right;
        if (adjustRight) {
            paddingRight = (isLayoutRtl ? initialPadding.start : initialPadding.end) + right;
        }
        // The sheet's layout params must be MarginLayoutParams, or this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        BottomSheetBehavior behavior2 = (BottomSheetBehavior) _inst;
        boolean adjustLeftMargin = (Boolean) LibraryFields.get(behavior2, "marginLeftSystemWindowInsets");
        // changed ends as 1 when the right margin was rewritten and otherwise copies leftChanged,
        // so it records whether either side margin moved.
        int changed = 1;
        int leftChanged;
        if (adjustLeftMargin && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left;
            leftChanged = 1;
        } else {
            leftChanged = 0;
        }
        if ((Boolean) LibraryFields.get(behavior2, "marginRightSystemWindowInsets") && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right;
        } else {
            changed = leftChanged;
        }
        // A top-margin change applies the params and leaves the block, which also carries any
        // side-margin change made above. So setLayoutParams runs at most once per call, and not at
        // all when no margin moved.
        layoutUpdate: {
            if ((Boolean) LibraryFields.get(behavior2, "marginTopSystemWindowInsets")) {
                int topMargin = layoutParams.topMargin;
                int top = systemBarInsets.top;
                if (topMargin != top) {
                    layoutParams.topMargin = top;
                    view.setLayoutParams(layoutParams);
                    break layoutUpdate;
                }
            }
            if (changed != 0) {
                view.setLayoutParams(layoutParams);
            }
        }
        // The top padding is kept as the view has it; only left, right and bottom follow the
        // insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean isMin = this.isMin;
        if (isMin) {
            LibraryFields.set(_inst, "gestureInsetBottom", gestureInsets.bottom);
        }
        BottomSheetBehavior behavior3 = (BottomSheetBehavior) _inst;
        // The peek height is recomputed, with false as its single argument, when bottom padding
        // follows insets or isMin is set.
        if ((Boolean) LibraryFields.get(behavior3, "paddingBottomSystemWindowInsets") || isMin) {
            LibraryFields.call(behavior3, "updatePeekHeight", new Class<?>[] {boolean.class}, false);
        }
        // The insets are returned exactly as received.
        return insets;
    }

    @Override
    public final void onCloseMenu(MenuBuilder subMenu, boolean allMenusAreClosing) {
        // guards against re-entrant close calls
        if (this.isMin) {
            return;
        }
        // The flag is raised before anything is called out and lowered only after the window
        // callback returns, so it covers both the popup dismissal and the panel-closed notice.
        this.isMin = true;
        // The toolbar's menu view is a private field read by name; when it is null, only the
        // window callback is told.
        ActionMenuView menuView = (ActionMenuView) LibraryFields.get(((ToolbarBackedActionBar) _inst).toolbarWrapper.toolbar, "mMenuView");
        if (menuView != null) {
            // The menu view's presenter hides its overflow and submenu popups.
            menuView.dismissPopupMenus();
        }
        ((ToolbarBackedActionBar) _inst).windowCallback.onPanelClosed(108, subMenu);
        this.isMin = false;
    }

    public final int signedByteLength() {
        int bitLength = ((BigInteger) _inst).bitLength();
        boolean isMin = this.isMin;
        int length = (bitLength + 7) / 8;
        if (isMin) {
            // Uses the same rounding as unsignedByteLength but reverses the adjustment. For
            // example, bitLength 8 gives 1 byte with isMin set and 0 without it.
            return length;
        }
        length--;
        return length;
    }

    /**
     * Leaves _inst null and isMin false; _inst has to be assigned before any role method runs,
     * since each one casts it.
     */
    public BottomSheetInsetsCallback() {}
}
