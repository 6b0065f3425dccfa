/*
 * Wraps a payload in a result whose status is a new GatewayStatus(0, null). getPayload reads the
 * inherited value, and equality comes from the parent.
 */
package app.syleren;

/** A call that worked, with what it produced; its status is code 0. */
public final class GatewaySuccess extends GatewayResult {
    public GatewaySuccess(Object payload) {
        super(new GatewayStatus(0, null), payload);
    }

    public final Object getPayload() {
        return value;
    }

    @Override
    public final String toString() {
        return "GatewaySuccess(payload=" + value + ")";
    }
}
