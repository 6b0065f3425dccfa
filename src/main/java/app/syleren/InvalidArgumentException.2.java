package app.syleren;

import guard.StringLookup;

/**
 * Carries a non-null message; the null check runs after the superclass has stored the message.
 */
public final class InvalidArgumentException extends IllegalArgumentException {

    public InvalidArgumentException(final String s) {
        super(s);
        Checks.checkParameterNotNull(s, StringLookup.get(2219));
    }
}
