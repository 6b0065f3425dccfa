/*
 * One global-layout listener serving four popup owners, with kind choosing the branch and target
 * type. Menus and the dropdown are shown again after each layout while their anchor stays visible,
 * which keeps them placed; otherwise they are dismissed. The spinner branch instead opens the
 * popup once and then unregisters itself.
 */
package app.syleren;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                CascadingMenu menu = (CascadingMenu) obj;
                // Only the first showing menu's modal flag is checked; a modal cascade is left
                // untouched.
                if (menu.isShowing() && menu.showingMenus.size() > 0 && !((MenuInfo) menu.showingMenus.get(0)).window.modal) {
                    View view = menu.anchorView;
                    if (view != null && view.isShown()) {
                        for (MenuInfo info : (ArrayList<MenuInfo>) menu.showingMenus) {
                            // show is called again on each already-showing window so it follows
                            // the anchor's new layout.
                            info.window.show();
                        }
                        break;
                    } else {
                        // An anchor that is gone or hidden closes the whole cascade.
                        menu.dismiss();
                        break;
                    }
                }
                break;
            case 1:
                StandardMenu standardMenu = (StandardMenu) obj;
                if (standardMenu.isShowing()) {
                    ListPopupWindow popup = standardMenu.popup;
                    // Modal popups are neither repositioned nor dismissed here.
                    if (!popup.modal) {
                        View anchorView = standardMenu.anchorView;
                        if (anchorView != null && anchorView.isShown()) {
                            popup.show();
                        } else {
                            standardMenu.dismiss();
                        }
                    }
                }
                break;
            case 2:
                AppCompatSpinner spinner = (AppCompatSpinner) obj;
                // Opens the popup with the spinner's current text direction and alignment only if
                // it is not already open.
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.spinnerPopup.show(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Removing itself makes this a one-shot listener; without it every later
                    // layout would reopen the popup.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                break;
            default:
                SpinnerPopupWindow dropdown = (SpinnerPopupWindow) obj;
                View anchor = dropdown.anchorView;
                // getGlobalVisibleRect fills tempRect and returns false when the anchor is fully
                // clipped, which dismisses the dropdown just as a detached anchor does.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(dropdown.tempRect)) {
                    dropdown.updateDropDownSize();
                    dropdown.show();
                } else {
                    dropdown.dismiss();
                }
                break;
        }
    }
}
