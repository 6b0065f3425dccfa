/*
 * Drop-down popup for an AppCompatSpinner, anchored to it, modal and focusable. Each show
 * recomputes width and horizontal offset from the spinner's padding, width, layout direction and
 * the background padding, then opens the list in single-choice mode with the spinner's selected
 * item checked. Only when the popup was closed, a global-layout listener goes on the spinner's
 * view tree and a dismiss listener holding it is set on the popup.
 */
package app.syleren;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.SpinnerAdapter;

import com.jaldavik.mobile.android.bwpushtan.R;

public final class SpinnerPopupWindow extends ListPopupWindow implements SpinnerPopup {
    public final Rect tempRect;
    public final AppCompatSpinner spinner;
    public CharSequence hintText;
    public ListAdapter adapter;
    public int horizontalOriginalOffset;

    public SpinnerPopupWindow(AppCompatSpinner appCompatSpinner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.spinnerStyle, 0);
        this.spinner = appCompatSpinner;
        this.tempRect = new Rect();
        anchorView = appCompatSpinner;
        modal = true;
        popup.setFocusable(true);
        itemClickListener = new PopupClickHandler(this, 1, appCompatSpinner);
    }

    @Override
    public final CharSequence getHintText() {
        return this.hintText;
    }

    @Override
    public final void setPromptText(CharSequence charSequence) {
        this.hintText = charSequence;
    }

    @Override
    public final void setHorizontalOriginalOffset(int offset) {
        this.horizontalOriginalOffset = offset;
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The adapter is also kept here because updateDropDownSize measures its content width.
        this.adapter = listAdapter;
    }

    @Override
    public final void show(final int textDirection, final int textAlignment) {
        AppCompatSpinner appCompatSpinner = this.spinner;
        // Read before show() so the listeners below are added only when the popup was closed, not
        // on a re-show.
        boolean wasShowing = this.popup.isShowing();
        updateDropDownSize();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED; choice mode 1 below is
        // ListView.CHOICE_MODE_SINGLE.
        this.popup.setInputMethodMode(2);
        show();
        DropDownListView listView = this.dropDownList;
        listView.setChoiceMode(1);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        int selectedItemPosition = appCompatSpinner.getSelectedItemPosition();
        DropDownListView currentList = this.dropDownList;
        // Selection and check mark are applied only while the popup is showing and its list
        // exists.
        if (this.popup.isShowing() && currentList != null) {
            currentList.setListSelectionHidden(false);
            currentList.setSelection(selectedItemPosition);
            if (currentList.getChoiceMode() != 0) {
                currentList.setItemChecked(selectedItemPosition, true);
            }
        }
        if (wasShowing) {
            return;
        }
        ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
        if (viewTreeObserver != null) {
            LayoutListener layoutListener = new LayoutListener(3, this);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            PopupDismissListener dismissListener = new PopupDismissListener(this, layoutListener);
            this.popup.setOnDismissListener(dismissListener);
        }
    }

    public final void updateDropDownSize() {
        int paddingOffset;
        PopupWindow popupWindow = this.popup;
        Drawable background = popupWindow.getBackground();
        AppCompatSpinner appCompatSpinner = this.spinner;
        if (background != null) {
            // paddingOffset compensates for the background padding: with layout direction 1
            // (right-to-left) it is plus the right padding, otherwise minus the left padding.
            background.getPadding(appCompatSpinner.paddingRect);
            int layoutDirection = appCompatSpinner.getLayoutDirection();
            Rect rect = appCompatSpinner.paddingRect;
            paddingOffset = layoutDirection == 1 ? rect.right : -rect.left;
        } else {
            // Without a background the padding rect is zeroed, so the width cap below uses the
            // full screen width.
            Rect rect = appCompatSpinner.paddingRect;
            rect.right = 0;
            rect.left = 0;
            paddingOffset = 0;
        }
        int paddingLeft = appCompatSpinner.getPaddingLeft();
        int paddingRight = appCompatSpinner.getPaddingRight();
        int width = appCompatSpinner.getWidth();
        int dropDownWidth = appCompatSpinner.dropDownWidth;
        // -2 measures the items and caps them at screen width minus background padding, but never
        // below the spinner's inner width; e.g. content 500, screen 1080 and padding 16 each side
        // give cap 1048, spinner width 400 with padding 20 each side gives inner 360, so the
        // result is 500.
        if (dropDownWidth == -2) {
            int contentWidth = appCompatSpinner.measureContentWidth((SpinnerAdapter) this.adapter, popupWindow.getBackground());
            int screenWidth = appCompatSpinner.getContext().getResources().getDisplayMetrics().widthPixels;
            Rect rect = appCompatSpinner.paddingRect;
            int maxWidth = (screenWidth - rect.left) - rect.right;
            if (contentWidth > maxWidth) {
                contentWidth = maxWidth;
            }
            setContentWidth(Math.max(contentWidth, (width - paddingLeft) - paddingRight));
        } else if (dropDownWidth == -1) {
            // -1 uses the spinner's inner width; any other value is taken as a fixed width.
            setContentWidth((width - paddingLeft) - paddingRight);
        } else {
            setContentWidth(dropDownWidth);
        }
        // Left-to-right: paddingLeft + horizontalOriginalOffset + paddingOffset, e.g. 20 + 0 - 16
        // = 4; right-to-left aligns the popup's right edge with the spinner's inner right edge,
        // e.g. width 400, paddingRight 20, popupWidth 360, right padding 16 give 400-20-360-0+16 =
        // 36.
        this.horizontalOffset = appCompatSpinner.getLayoutDirection() == 1 ? (((width - paddingRight) - this.popupWidth) - horizontalOriginalOffset) + paddingOffset : paddingLeft + horizontalOriginalOffset + paddingOffset;
    }
}
