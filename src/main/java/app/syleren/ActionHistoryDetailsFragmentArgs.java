/*
 * Carries one required navigation argument, a long connectionId, and rebuilds it from a Bundle
 * through fromBundle. equals, hashCode and toString look only at connectionId, so two instances
 * with the same id compare equal and hash alike.
 */
package app.syleren;

import android.os.Bundle;

public final class ActionHistoryDetailsFragmentArgs implements androidx.navigation.NavArgs {
   public static final ArgsCompanion Companion;
   public final long connectionId;

   static {
      Companion = new ArgsCompanion();
   }

   public ActionHistoryDetailsFragmentArgs(long connectionId) {
      this.connectionId = connectionId;
   }

   public static final ActionHistoryDetailsFragmentArgs fromBundle(Bundle bundle) {
      Checks.checkParamNotNull(bundle, app.guard.N.a(1026));
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(ActionHistoryDetailsFragmentArgs.class.getClassLoader());
      // A missing key is an error rather than a silent 0, because the argument declares no default
      // value.
      if(!bundle.containsKey("connectionId")) {
         throw new IllegalArgumentException("Required argument \"connectionId\" is missing and does not have an android:defaultValue");
      }

      long connectionId = bundle.getLong("connectionId");
      return new ActionHistoryDetailsFragmentArgs(connectionId);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ActionHistoryDetailsFragmentArgs)) {
         return false;
      } else {
         ActionHistoryDetailsFragmentArgs args = (ActionHistoryDetailsFragmentArgs)other;
         long ownId = this.connectionId;
         long otherId = args.connectionId;
         return ownId == otherId;
      }
   }

   @Override
   public final int hashCode() {
      long id = this.connectionId;
      // Folds the high 32 bits into the low ones, as Long.hashCode does: id 5 gives 5, and id
      // 4294967296 (2^32) gives 1.
      return (int)(id ^ id >>> 32);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("ActionHistoryDetailsFragmentArgs(connectionId=")).append(this.connectionId).append(')');
      return builder.toString();
   }
}
