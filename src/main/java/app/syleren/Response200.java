/*
 * Value object with a contract id, a contract holder, a retry flag and an optional forceAction.
 * equals, hashCode and toString all cover the four fields. Both strings are required at
 * construction, while forceAction may be null.
 */
package app.syleren;

public final class Response200 extends AbstractValueHolder {
   public final Category forceAction;
   public final String contractHolder;
   public final boolean retry;
   public final String contractId;

   public Response200(String contractId, String contractHolder, boolean retry, Category forceAction) {
      Checks.checkParamNotNull(contractId, app.guard.N.a(1087));
      Checks.checkParamNotNull(contractHolder, "contractHolder");
      this.contractId = contractId;
      this.contractHolder = contractHolder;
      this.retry = retry;
      this.forceAction = forceAction;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof Response200)) {
         return false;
      } else {
         Response200 dTO = (Response200)obj;
         if(!Checks.areEqual(this.contractId, dTO.contractId)) {
            return false;
         } else if(!Checks.areEqual(this.contractHolder, dTO.contractHolder)) {
            return false;
         } else if(this.retry != dTO.retry) {
            return false;
         } else {
            // forceAction is compared with ==, so two distinct Category objects never match even
            // if they are otherwise equal.
            return this.forceAction == dTO.forceAction;
         }
      }
   }

   @Override
   public final int hashCode() {
      // contractId is hashed without a null guard because the constructor already rejected null.
      // forceAction below gets a guard because it may be null.
      int hash = this.contractId.hashCode() * 31;
      int retryHash;
      if(this.retry) {
         // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
         retryHash = 1231;
      } else {
         retryHash = 1237;
      }

      // contractHolder is mixed in through HashCodes.combine, then the retry value is added and
      // the sum is multiplied by 31. For example, with retry true and a null forceAction, the
      // result is (c + 1231) * 31 + 0, where c is the combine result.
      hash = (HashCodes.combine(this.contractHolder, hash, 31) + retryHash) * 31;
      Category action = this.forceAction;
      int actionHash;
      if(action == null) {
         actionHash = 0;
      } else {
         actionHash = action.hashCode();
      }

      return hash + actionHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Response200(contractId=");
      builder.append(this.contractId);
      builder.append(", contractHolder=");
      builder.append(this.contractHolder);
      builder.append(", retry=");
      builder.append(this.retry);
      builder.append(", forceAction=");
      builder.append(this.forceAction);
      builder.append(')');
      return builder.toString();
   }
}
