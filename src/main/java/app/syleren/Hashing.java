/*
 * With acc 1, a value hashing to 2 and multiplier 31, the step gives 93; int overflow wraps.
 */
package app.syleren;

/**
 * One step of a generated hashCode: (acc + hash of value) * multiplier, a null value hashing to 0.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int combineHash(Object value, int acc, int multiplier) {
        return (acc + (value != null ? value.hashCode() : 0)) * multiplier;
    }
}
