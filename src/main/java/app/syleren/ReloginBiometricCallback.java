/*
 * Callback that acts on a ReloginFragment and returns Unit. The kind chosen at construction
 * decides whether it shows a snackbar with the localized invalid-biometric-key text or switches
 * off the view model's loading flag.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;

import app.syleren.StringTable;

import kotlin.Unit;
public final class ReloginBiometricCallback implements Supplier {

   // 0 reports an invalid biometric key, any other value stops the loading state.
   public final int kind;
   public final ReloginFragment fragment;

   public ReloginBiometricCallback(ReloginFragment fragment, int i) {
       this.kind = i;
       this.fragment = fragment;
  }

   @Override
   public final Object get() {
       Unit unit = Unit.INSTANCE;
       int i = this.kind;
       ReloginFragment reloginFragment = this.fragment;
       String m = StringTable.get(882);
       switch (i) {
           case 0:
               int i2 = ReloginFragment.DEFAULT_INDEX;
               // The fragment is checked non-null on both branches, so a null fragment throws when
               // get is called rather than at construction.
               Checks.checkParamNotNull(reloginFragment, m);
               String string = reloginFragment.getString(R.string.pt_invalid_biometric_key_text);
               Checks.checkNotNullNamed(string, "getString(...)");
               reloginFragment.showInformationSnackbar(string);
               break;
           default:
               int i3 = ReloginFragment.DEFAULT_INDEX;
               Checks.checkParamNotNull(reloginFragment, m);
               reloginFragment.getViewModel().setLoading(false);
               break;
       }
       // Unit is returned on both paths, so callers always get a non-null result.
       return unit;
   }
}
