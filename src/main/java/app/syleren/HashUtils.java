/*
 * Passes field, hash and factor unchanged to MessageFormat.combineHash and returns its result.
 */
package app.syleren;

/** The hash step of the models' hashCode: (hash + the field's hash) * factor. */
public final class HashUtils {

    private HashUtils() {
    }

    public static int combine(Object field, int hash, int factor) {
        return MessageFormat.combineHash(field, hash, factor);
    }
}
