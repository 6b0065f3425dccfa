package app.syleren;

/*
 * Stand-in: appcompat internal role (MenuPopup, the base of the standard and cascading menu popups) of
 * MenuPopupController that nothing in the app builds or calls; here so that that class compiles.
 */

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuPresenter;

import java.util.ArrayList;
import java.util.List;

public class PopupMenuBase {
    public final List menus = new ArrayList();
    public PopupWindow.OnDismissListener dismissListener;
    public View anchorView;
    public MenuPresenter.Callback callback;
    public boolean overlapAnchor;
    public int gravity;
    public boolean showTitle;
    public int horizontalOffset;
    public int verticalOffset;
    /** The area the popup's enter transition starts from. */
    public Rect epicenterBounds;
    public boolean showing;

    public void addMenu(MenuModel menu) {
        menus.add(menu);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
    }

    public void setOverlapAnchor(boolean overlapAnchor) {
        this.overlapAnchor = overlapAnchor;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    public void setVerticalOffset(int offset) {
        this.verticalOffset = offset;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        // Only flags the popup as showing and puts no window on screen, unlike appcompat's menu
        // popups, whose show opens a popup window.
        showing = true;
    }

    public void dismiss() {
        if (showing) {
            showing = false;
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }
}
