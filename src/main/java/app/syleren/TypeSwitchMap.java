/*
 * Maps ItemKind ordinals to switch case numbers; only index 4 maps to case 1.
 */
package app.syleren;

public abstract class TypeSwitchMap {
   public static final int[] $SwitchMap$sf$ItemKind;

   static {
      int[] map = new int[ItemKind.values().length];
      try {
         map[4] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$sf$ItemKind = map;
   }
}
