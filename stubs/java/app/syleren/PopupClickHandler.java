package app.syleren;

/*
 * Stand-in: appcompat internal role (the popup's item click: selects the item on the spinner) of SpinnerPopupWindow that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import android.view.View;
import android.widget.AdapterView;

public final class PopupClickHandler implements AdapterView.OnItemClickListener {
    public final ListPopupWindow popup;
    public final int kind;
    public final AppCompatSpinner spinner;

    public PopupClickHandler(ListPopupWindow popup, int kind, AppCompatSpinner spinner) {
        this.popup = popup;
        this.kind = kind;
        this.spinner = spinner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Unlike appcompat's spinner popup, never calls the spinner's performItemClick when it has
        // an item click listener.
        spinner.setSelection(position);
        popup.popup.dismiss();
    }
}
