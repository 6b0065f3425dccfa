/*
 * Scroll listener for a list popup that, when the user starts a touch scroll, runs the popup's
 * resize step at once instead of waiting for a posted run.
 */
package app.syleren;

import android.widget.AbsListView;

public final class PopupScrollListener implements AbsListView.OnScrollListener {

    public final ListPopupWindow popup;

    public PopupScrollListener(ListPopupWindow popup) {
        this.popup = popup;
    }

    /**
     * Scroll position changes are ignored; only state changes matter.
     */
    @Override
    public final void onScroll(AbsListView view, int i, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int i) {
        // 1: touch scroll started; 2: popup does not need the input method
        if (i == 1) {
            ListPopupWindow popup = this.popup;
            if (popup.popup.getInputMethodMode() != 2) {
                if (popup.popup.getContentView() == null) {
                    return;
                }
                // Removing the pending copy first keeps the resize step from running twice.
                popup.handler.removeCallbacks(popup.resizeRunnable);
                popup.resizeRunnable.run();
            }
        }
    }
}
