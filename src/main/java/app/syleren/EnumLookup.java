/*
 * Maps an integer code to the first OrderState with that code by linear scan; unknown codes yield
 * UNDEFINED, never null.
 */
package app.syleren;

public final class EnumLookup {
    public static OrderState findByCode(int i) {
        OrderState orderState = null;
        for (OrderState candidate : OrderState.VALUES) {
            if (candidate.code == i) {
                orderState = candidate;
                break;
            }
        }
        return orderState == null ? OrderState.UNDEFINED : orderState;
    }
}
