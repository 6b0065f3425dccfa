package app.syleren;

/*
 * Stand-in: appcompat internal role (the list popup window base) of SpinnerPopupWindow that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public class ListPopupWindow {
    public final Context context;
    public final PopupWindow popup;
    public DropDownListView dropDownList;
    public View anchorView;
    public boolean modal;
    public AdapterView.OnItemClickListener itemClickListener;
    public int horizontalOffset;
    /** -2 is WRAP_CONTENT. */
    public int popupWidth = -2;
    public ListAdapter listAdapter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Stops the popup needing the input method and shows it again, so the list can use the room. */
    public final Runnable resizeRunnable = new Runnable() {
        @Override
        public void run() {
            if (dropDownList != null && dropDownList.isAttachedToWindow()) {
                popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                show();
            }
        }
    };

    public ListPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        this.popup = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setAdapter(ListAdapter adapter) {
        this.listAdapter = adapter;
        if (dropDownList != null) {
            dropDownList.setAdapter(adapter);
        }
    }

    /** The popup's width from the content's width plus the background's padding. */
    public void setContentWidth(int width) {
        // Kept as given, whereas appcompat adds the background's horizontal padding.
        popupWidth = width;
    }

    /** Builds the list on first use and shows the popup under the anchor. */
    public void show() {
        if (dropDownList == null) {
            dropDownList = new DropDownListView(context);
            dropDownList.setAdapter(listAdapter);
            dropDownList.setOnItemClickListener(itemClickListener);
            popup.setContentView(dropDownList);
        }
        popup.setWidth(popupWidth);
        popup.setFocusable(modal);
        // Unlike appcompat, a popup that is already showing is not updated to the new width or
        // anchor position here.
        if (!popup.isShowing() && anchorView != null) {
            popup.showAsDropDown(anchorView, horizontalOffset, 0);
        }
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        // This only dismisses, whereas appcompat also drops the list view and the pending resize
        // callback.
        popup.dismiss();
    }
}
