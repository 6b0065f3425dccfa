package app.syleren;

/*
 * Stand-in: appcompat internal role (the popup's list view) of SpinnerPopupWindow that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    public boolean listSelectionHidden;

    public DropDownListView(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
