/*
 * An IllegalArgumentException whose message joins a StringTable prefix, the first int, " of " and
 * the second int.
 */
package app.syleren;

import app.syleren.StringTable;

public final class InvalidRangeException extends IllegalArgumentException {
    public InvalidRangeException(int i, int i2) {
        super(TextUtil.concat(StringTable.get(2210), i, " of ", i2));
    }
}
