/*
 * Base sheet fragment that closes its hosting activity when the cancel menu item is picked, and on
 * creation sets isReady from the cleared flag of a lazily built KeyMaterial.
 */
package app.syleren;

import android.os.Bundle;
import android.view.MenuItem;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
public abstract class BaseSyleRenActivity extends BaseSheetFragment {
   /**
    * Built only once, under a lock, on the first getValue call, which onCreate makes.
    */
   public final Lazy bindingHolder = LazyKt.lazy(
      LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSlot(this, 22)
   );

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Checks.checkParamNotNull(item, StringLookup.get(2133));
      boolean handled;
      // Cancel finishes the whole hosting activity, not just this fragment; any other item falls
      // through to the superclass.
      if(item.getItemId() == R.id.pt_btn_cancel) {
         this.requireActivity().finish();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.isReady = ((KeyMaterial)this.bindingHolder.getValue()).cleared;
   }
}
