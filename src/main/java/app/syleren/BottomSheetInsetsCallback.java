package app.syleren;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.math.BigInteger;

/**
 * One class with three roles chosen by what _inst holds: an ActionBarController for menu
 * callbacks, a BottomSheetBehavior for insets, or a BigIntegerHolder for the byte lengths. Calling
 * a method meant for a different role fails the cast.
 */
public final class BottomSheetInsetsCallback implements MenuCallback, InsetsCallback {
    public boolean isMin;
    public Object _inst;

    public BottomSheetInsetsCallback(BigInteger integer, boolean isMin) {
        this.isMin = isMin;
        _inst = integer;
    }

    @Override
    public final boolean onOpenSubMenu(MenuData subMenu) {
        ((ActionBarController) _inst).windowCallback.onMenuOpened(108, subMenu);
        return true;
    }

    /**
     * Bytes needed for the value's bit length, less one when isMin is set. For example, bitLength
     * 9 gives (9+7)/8 = 2, or 1 with isMin.
     */
    public final int unsignedByteLength() {
        int bitLength = ((BigIntegerHolder) _inst).value.bitLength();
        boolean isMin = this.isMin;
        int length = (bitLength + 7) / 8;
        return isMin ? length - 1 : length;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets, Padding initialPadding) {
        WindowInsetsImpl impl = insets.impl;
        // Type masks 7 and 32 are passed to getInsets as they stand.
        InsetValues systemBarInsets = impl.getInsets(7);
        InsetValues gestureInsets = impl.getInsets(32);
        ((BottomSheetBehavior) _inst).w = systemBarInsets.top;
        boolean isLayoutRtl = Checks.isRtlLayout(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior behavior = (BottomSheetBehavior) _inst;
        // With o set, the bottom padding becomes the initial padding plus the current bottom
        // inset. That inset is also kept in v.
        if (behavior.o) {
            behavior.v = insets.getBottomInset();
            paddingBottom = initialPadding.bottom + ((BottomSheetBehavior) _inst).v;
        }
        BottomSheetBehavior behavior1 = (BottomSheetBehavior) _inst;
        boolean adjustLeft = behavior1.p;
        int left = systemBarInsets.left;
        if (adjustLeft) {
            // Start and end padding are mapped onto left and right according to the layout
            // direction, so in RTL the left side uses the end padding.
            paddingLeft = (isLayoutRtl ? initialPadding.end : initialPadding.start) + left;
        }
        boolean adjustRight = behavior1.q;
        int right = systemBarInsets.right;
        if (adjustRight) {
            paddingRight = (isLayoutRtl ? initialPadding.start : initialPadding.end) + right;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        BottomSheetBehavior behavior2 = (BottomSheetBehavior) _inst;
        boolean adjustLeftMargin = behavior2.s;
        int changed = 1;
        int leftChanged;
        // Margins are written only when they actually change. setLayoutParams runs at most once,
        // to avoid needless layout passes.
        if (adjustLeftMargin && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left;
            leftChanged = 1;
        } else {
            leftChanged = 0;
        }
        if (behavior2.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right;
        } else {
            changed = leftChanged;
        }
        layoutUpdate: {
            if (behavior2.u) {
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
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean isMin = this.isMin;
        if (isMin) {
            ((BottomSheetBehavior) _inst).m = gestureInsets.bottom;
        }
        BottomSheetBehavior behavior3 = (BottomSheetBehavior) _inst;
        // The behavior recomputes its layout when the bottom inset was applied or gesture insets
        // were recorded.
        if (behavior3.o || isMin) {
            behavior3.O();
        }
        return insets;
    }

    @Override
    public final void onCloseMenu(MenuData subMenu, boolean allMenusAreClosing) {
        // guards against re-entrant close calls
        if (this.isMin) {
            return;
        }
        // isMin is reused as a re-entrancy flag while popups are dismissed and the panel closed is
        // reported. It is cleared again afterwards.
        this.isMin = true;
        ActionMenuView menuView = ((ActionBarController) _inst).toolbarWrapper.toolbar.menuView;
        if (menuView != null) {
            ToolbarMenuPresenter presenter = menuView.W0;
            if (presenter != null) {
                presenter.dismissPopups();
                OverflowPopupHelper popupHelper = presenter.overflowPopup;
                if (popupHelper != null && popupHelper.isShowing()) {
                    popupHelper.popup.dismiss();
                }
            }
        }
        ((ActionBarController) _inst).windowCallback.onPanelClosed(108, subMenu);
        this.isMin = false;
    }

    /**
     * Same as unsignedByteLength with the flag reversed: one less byte unless isMin is set.
     */
    public final int signedByteLength() {
        int bitLength = ((BigIntegerHolder) _inst).value.bitLength();
        boolean isMin = this.isMin;
        int length = (bitLength + 7) / 8;
        if (isMin) {
            return length;
        }
        length--;
        return length;
    }

    public BottomSheetInsetsCallback() {}
}
