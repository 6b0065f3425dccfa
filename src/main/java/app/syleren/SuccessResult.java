/*
 * Carries the produced value of a successful KeyResponse; the value is set once at construction
 * and may be null.
 */
package app.syleren;

/**
 * A Bluetooth key request that went through, with the value it produced (the decrypted text, or Unit where
 * the request only delivers).
 */
public final class SuccessResult extends KeyResponse {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }
}
