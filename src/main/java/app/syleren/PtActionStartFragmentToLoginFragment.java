/*
 * Navigation action to the login fragment that carries one executeMigration flag. provideBundle
 * stores the flag under a key from StringLookup, and provideCode returns the action id. Equality,
 * hashing and text depend only on the flag, so two actions with the same flag are interchangeable.
 */
package app.syleren;

import android.os.Bundle;

import guard.StringLookup;
import com.jaldavik.mobile.android.bwpushtan.R;

public final class PtActionStartFragmentToLoginFragment implements Credential {
   public final boolean executeMigration;

   public PtActionStartFragmentToLoginFragment(boolean executeMigration) {
      this.executeMigration = executeMigration;
   }

   @Override
   public final Bundle provideBundle() {
      Bundle bundle = new Bundle();
      // The flag is the bundle's only entry.
      bundle.putBoolean(StringLookup.lookup(1640), this.executeMigration);
      return bundle;
   }

   @Override
   public final int provideCode() {
      return R.id.pt_action_start_fragment_to_login_fragment;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PtActionStartFragmentToLoginFragment)) {
         return false;
      } else {
         PtActionStartFragmentToLoginFragment action = (PtActionStartFragmentToLoginFragment)other;
         return this.executeMigration == action.executeMigration;
      }
   }

   @Override
   public final int hashCode() {
      int hash;
      if (this.executeMigration) {
         // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the hash
         // matches Boolean.hashCode(executeMigration).
         hash = 1231;
      } else {
         hash = 1237;
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "PtActionStartFragmentToLoginFragment(executeMigration=" + this.executeMigration + ")";
   }
}
