/*
 * IllegalArgumentException subtype; two constructors null-check the message through Checks, and
 * the others pass message, cause or nothing straight to the superclass.
 */
package app.syleren;

import guard.StringLookup;

public final class InvalidArgumentException extends IllegalArgumentException {
    /**
     * Runs inside the super call, so this check comes before the superclass stores the message.
     */
    private static final String checkMessage(String str) {
        Checks.checkNotNullParameter(str, app.syleren.StringTable.get(1645));
        return str;
    }

    public InvalidArgumentException() {
    }

    public InvalidArgumentException(String str, int i) {
        super(checkMessage(str));
    }

    public InvalidArgumentException(int i, Exception exc) {
        super(exc);
    }

    /**
     * The null check runs after the superclass has stored the message.
     */
    public InvalidArgumentException(String str) {
        super(str);
        Checks.checkParameterNotNull(str, StringLookup.get(2219));
    }

    public InvalidArgumentException(String str, Throwable th) {
        super(str, th);
    }
}
