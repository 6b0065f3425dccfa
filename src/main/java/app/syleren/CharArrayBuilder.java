/*
 * Growable char buffer whose payload is a copy trimmed to the used length.
 */
package app.syleren;

import java.util.Arrays;

import app.syleren.StringTable;

public final class CharArrayBuilder extends ValueHolder {
    public char[] chars;
    public int length;

    @Override
    public final Object getPayload() {
        char[] current = this.chars;
        char[] copy = Arrays.copyOf(current, this.length);
        Checks.checkNotNullNamed(copy, StringTable.get(991));
        return copy;
    }

    @Override
    public final void setValue(int i) {
        // Grows only when capacity is below i, to the larger of double the capacity and i: 8 chars
        // with i = 10 gives 16, and with i = 20 gives 20.
        if (this.chars.length < i) {
            char[] current = this.chars;
            int length = current.length * 2;
            char[] copyOf = Arrays.copyOf(current, i < length ? length : i);
            Checks.checkNotNullNamed(copyOf, "copyOf(...)");
            this.chars = copyOf;
        }
    }

    @Override
    public final int getValue() {
        return this.length;
    }
}
