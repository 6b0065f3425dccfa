/*
 * A validation exception that passes its text and 1 to the base and rejects a null text.
 */
package app.syleren;

import app.syleren.StringTable;

public final class NonEmptyText extends ValidationException {

    public NonEmptyText(String text) {
        super(text, 1);
        Checks.checkNotNull(text, StringTable.get(1921));
    }
}
