/*
 * A SerializationError carrying a message. The flag 1 turns on a null check of the message, and
 * the int-only constructor appends the number to looked-up text and passes 0, so it skips the
 * check.
 */
package app.syleren;

import guard.StringLookup;

public class ValidationException extends SerializationError {
    public ValidationException(String str, int i) {
        super(str);
        if (i != 1) {
            return;
        }
        Checks.checkParamNotNull(str, "message");
    }

    public ValidationException(int i) {
        this(MessageFormat.appendNumber(StringLookup.get(302), i), 0);
    }
}
