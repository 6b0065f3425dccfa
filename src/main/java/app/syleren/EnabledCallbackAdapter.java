/*
 * Zero-argument callable reference to CallbackHost.updateEnabledCallbacks, usable both as a
 * function and as a Supplier. Each call runs the method on the stored receiver and yields Unit.
 */
package app.syleren;

import kotlin.Unit;

public final class EnabledCallbackAdapter extends FunctionReferenceBase implements Supplier {
    public final int variant;

    public EnabledCallbackAdapter(int i, CallbackHost w) {
        // Passes arity 0, receiver w, the owner class and the method name. The signature string is
        // the literal one for variant 1 and a pooled string for any other variant.
        super(0, w, CallbackHost.class, "updateEnabledCallbacks", i != 1 ? strings.StringPool.get(1269) : "updateEnabledCallbacks()V");
        this.variant = i;
    }

    @Override
    public final Object get() {
        // Supplier's value is the call itself.
        return invoke();
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        // variant changes no outcome here: every path casts the receiver to CallbackHost and calls
        // updateEnabledCallbacks exactly once.
        switch (i) {
            case 0:
                int i2 = this.variant;
                switch (i2) {
                    case 0:
                        ((CallbackHost) this.receiver).updateEnabledCallbacks();
                        break;
                    default:
                        ((CallbackHost) this.receiver).updateEnabledCallbacks();
                        break;
                }
                break;
            default:
                int i3 = this.variant;
                switch (i3) {
                    case 0:
                        ((CallbackHost) this.receiver).updateEnabledCallbacks();
                        break;
                    default:
                        ((CallbackHost) this.receiver).updateEnabledCallbacks();
                        break;
                }
                break;
        }
        return unit;
    }
}
