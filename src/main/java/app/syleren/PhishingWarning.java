/*
 * Immutable value that pairs a PhishingCategory with a text. Both are checked for null when it is
 * built. Equality compares the category by reference and the text with areEqual.
 */
package app.syleren;

import app.guard.StringLookup;

public final class PhishingWarning {
   public final PhishingCategory category;
   public final String text;

   public PhishingWarning(PhishingCategory var1, String var2) {
      super();
      Checks.checkParameterNotNull(var1, StringLookup.get(1831));
      Checks.checkParameterNotNull(var2, "text");
      this.category = var1;
      this.text = var2;
   }

   @Override
   public final boolean equals(Object var1) {
      if(this == var1) {
         return true;
      } else if(!(var1 instanceof PhishingWarning)) {
         return false;
      } else {
         PhishingWarning var3 = (PhishingWarning)var1;
         // The category is compared by reference, not with equals.
         if(this.category != var3.category) {
            return false;
         } else if(!Checks.areEqual(this.text, var3.text)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equal warnings share the same category object and equal text, so they always get the same
      // hash, which keeps hashCode consistent with equals.
      return this.category.hashCode() * 31 + this.text.hashCode();
   }

   @Override
   public final String toString() {
      return StringBuilders.finish(new StringBuilder("PhishingWarning(category=").append(this.category).append(", text="), this.text, ")");
   }
}
