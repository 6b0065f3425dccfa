/*
 * Adds cancel handling to a sheet fragment: the cancel menu item resets a lazily built cached
 * state and pops navigation back to the CAS connection settings fragment.
 */
package app.syleren;

import android.os.Bundle;
import android.view.MenuItem;

import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;

import strings.StringStore;

import kotlin.LazyThreadSafetyMode;
public abstract class SyleRenBaseFragment extends BaseSheetFragment {
    /**
     * Built once on the first getValue, under a lock, so concurrent first calls share one
     * instance.
     */
    public final LazyValue cancelPresenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSlot(this, 15));

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        this.isReady = true;
    }

    @Override
    public boolean handleMenuItem(MenuItem item) {
        Checks.checkParamNotNull(item, StringStore.get(3003));
        int itemId = item.getItemId();
        // Passing false to popBackStack keeps the settings fragment itself on the stack; returning
        // true marks the item as handled.
        if (itemId == R.id.pt_btn_cancel) {
            ((CacheState)this.cancelPresenterLazy.getValue()).reset();
            ((BwSyleRen)requireHostActivity()).getNavController().popBackStack(R.id.pt_cas_connection_settings_fragment, false);
            return true;
        } else {
            return super.handleMenuItem(item);
        }
    }
}
