/*
 * A CompatibilityHelper whose constructor always passes 7 to its base.
 */
package app.syleren;

public class FixedSizeBase extends CompatibilityHelper {
   public FixedSizeBase() {
      super(7);
   }
}
