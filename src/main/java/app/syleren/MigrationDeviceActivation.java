/*
 * Value object holding three non-null strings: a contract id, a contract holder and a process
 * reference. Equality, hashing and text are all built from the three.
 */
package app.syleren;

import app.syleren.StringTable;

public final class MigrationDeviceActivation {
   public final String contractHolder;
   public final String contractId;
   public final String processReference;

   public MigrationDeviceActivation(String contractId, String contractHolder, String processReference) {
      // Rejecting nulls here lets hashCode call hashCode on each field without guards.
      Checks.checkParamNotNull(contractId, StringTable.get(1057));
      Checks.checkParamNotNull(contractHolder, "contractHolder");
      Checks.checkParamNotNull(processReference, "processReference");
      this.contractId = contractId;
      this.contractHolder = contractHolder;
      this.processReference = processReference;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MigrationDeviceActivation)) {
         return false;
      } else {
         MigrationDeviceActivation activation = (MigrationDeviceActivation) other;
         if (!Checks.areEqual(this.contractId, activation.contractId)) {
            return false;
         } else if (!Checks.areEqual(this.contractHolder, activation.contractHolder)) {
            return false;
         } else {
            return Checks.areEqual(this.processReference, activation.processReference);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.contractId.hashCode() * 31;
      int combined = HashCodes.combine(this.contractHolder, hash, 31);
      return this.processReference.hashCode() + combined;
   }

   @Override
   public final String toString() {
      return CallbackUtil.finish(new StringBuilder("MigrationDeviceActivation(contractId=").append(this.contractId).append(", contractHolder=")
              .append(this.contractHolder).append(", processReference="), this.processReference, ")");
   }
}
