/*
 * Collects int values in a growable array: size counts the slots in use, setValue only enlarges
 * capacity, and getPayload hands out a trimmed copy wrapped in ReadOnlyUIntArray.
 */
package app.syleren;

import guard.StringLookup;

import java.util.Arrays;

public final class IntArrayBuilder extends ValueHolder {
    public int[] buffer;
    public int size;

    @Override
    public final Object getPayload() {
        // Copies only the first size entries, so spare capacity never reaches the payload.
        int[] copyOf = Arrays.copyOf(this.buffer, this.size);
        Checks.checkNotNullExpressionValue(copyOf, StringLookup.get(429));
        return new ReadOnlyUIntArray(copyOf);
    }

    // grows the buffer so that it holds at least i values
    @Override
    public final void setValue(int i) {
        int[] iArr = this.buffer;
        if (iArr.length < i) {
            // Growth takes the larger of the request and double the current length: length 4 with
            // request 5 gives 8, and request 20 gives 20.
            int length = iArr.length * 2;
            if (i < length) {
                i = length;
            }
            int[] copyOf = Arrays.copyOf(iArr, i);
            Checks.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
    }

    @Override
    public final int getValue() {
        return this.size;
    }
}
