/*
 * An immutable pair of an enabled flag and a forceAction Category, compared by value. equals needs
 * the same flag and the very same Category reference.
 */
package app.syleren;

public final class ForceActionState extends AbstractValueHolder {
   public final boolean enabled;
   public final Category forceAction;

   public ForceActionState(boolean enabled, Category forceAction) {
      this.enabled = enabled;
      this.forceAction = forceAction;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ForceActionState)) {
         return false;
      } else {
         ForceActionState state = (ForceActionState)other;
         boolean enabled = this.enabled;
         if(enabled != state.enabled) {
            return false;
         } else {
            return this.forceAction == state.forceAction;
         }
      }
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With enabled true
      // and a null category, the result is 1231 × 31 = 38161.
      int result;
      if(this.enabled) {
         result = 1231;
      } else {
         result = 1237;
      }

      result *= 31;
      Category category = this.forceAction;
      int categoryHash;
      if(category == null) {
         categoryHash = 0;
      } else {
         categoryHash = category.hashCode();
      }

      return result + categoryHash;
   }

   @Override
   public final String toString() {
      // The prefix text comes from N.a, and the fields follow in declaration order.
      StringBuilder builder = new StringBuilder(app.guard.N.a(872));
      builder.append(this.enabled).append(", forceAction=").append(this.forceAction).append(")");
      return builder.toString();
   }
}
