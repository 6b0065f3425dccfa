/*
 * Abstract int counter with a payload, which subclasses store.
 */
package app.syleren;

public abstract class ValueHolder {
   /**
    * The read and the write are separate calls, so the increment is not atomic, and it wraps past
    * Integer.MAX_VALUE.
    */
   public static void increment(ValueHolder var0) {
      var0.setValue(var0.getValue() + 1);
   }

   public abstract Object getPayload();

   public abstract int getValue();

   public abstract void setValue(int var1);
}
