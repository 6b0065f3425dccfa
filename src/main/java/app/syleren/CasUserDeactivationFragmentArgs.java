/*
 * Holds the navigation arguments for the CAS user deactivation screen, a required contract id and
 * a bank name, and rebuilds them from a Bundle. Value semantics come from equals, hashCode and
 * toString over both fields.
 */
package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import strings.StringStore;

public final class CasUserDeactivationFragmentArgs implements NavArgs {
   public static final ArgsCompanion Companion = new ArgsCompanion();
   public final String contractId;
   public final String bankName;

   public CasUserDeactivationFragmentArgs(String contractId, String bankName) {
      this.contractId = contractId;
      this.bankName = bankName;
   }

   /**
    * contractId must be present and non-null. bankName must be present as a key but may hold null.
    * Any violation throws IllegalArgumentException before an instance is built.
    */
   public static final CasUserDeactivationFragmentArgs fromBundle(Bundle bundle) {
      Companion.getClass();
      Checks.checkParamNotNull(bundle, StringStore.get(2991));
      // Setting the class loader first lets the bundle unpack its values with this app's classes.
      bundle.setClassLoader(CasUserDeactivationFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("contractId")) {
         throw new IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue");
      }
      String contractId = bundle.getString("contractId");
      if (contractId == null) {
         throw new IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.");
      }
      if (!bundle.containsKey("bankName")) {
         throw new IllegalArgumentException("Required argument \"bankName\" is missing and does not have an android:defaultValue");
      }
      String bankName = bundle.getString("bankName");
      return new CasUserDeactivationFragmentArgs(contractId, bankName);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof CasUserDeactivationFragmentArgs)) {
         return false;
      } else {
         CasUserDeactivationFragmentArgs other = (CasUserDeactivationFragmentArgs)obj;
         return Checks.areEqual(this.contractId, other.contractId) ? Checks.areEqual(bankName, other.bankName) : false;
      }
   }

   @Override
   public final int hashCode() {
      // Relies on contractId being non-null, as fromBundle guarantees. Example: a contractId hash
      // of 5 and a null bankName give 5 * 31 + 0 = 155.
      int contractHash = this.contractId.hashCode();
      String bank = this.bankName;
      return contractHash * 31 + (bank == null ? 0 : bank.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CasUserDeactivationFragmentArgs(contractId=");
      builder.append(this.contractId);
      builder.append(", bankName=");
      return CallbackUtil.appendWithSuffix(builder, bankName, ")");
   }
}
