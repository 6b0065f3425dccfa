/*
 * Sheet fragment base that marks itself ready once created and closes its host activity when the
 * cancel menu item is chosen.
 */
package app.syleren;

import android.os.Bundle;
import android.view.MenuItem;

import com.jaldavik.mobile.android.bwpushtan.R;

public abstract class BaseMenuActivity extends BaseSheetFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only after super.onCreate has finished.
        this.isReady = true;
    }

    @Override
    public final boolean handleMenuItem(MenuItem item) {
        Checks.checkParameter(item, app.guard.N.a(1268));
        // Consumes the cancel item by finishing the host; any other item goes to the superclass.
        if (item.getItemId() == R.id.pt_btn_cancel) {
            requireHostActivity().finish();
            return true;
        }
        return super.handleMenuItem(item);
    }
}
