/*
 * Growable long buffer tracked by values and size. getPayload hands out a ReadOnlyULongArray over
 * a copy of the first size elements, so later writes don't reach it.
 */
package app.syleren;

import java.util.Arrays;

public final class LongArrayBuilder extends ValueHolder {
    public long[] values;
    public int size;

    @Override // app.syleren.ValueHolder
    public final Object getPayload() {
        long[] copy = Arrays.copyOf(this.values, this.size);
        Checks.checkNotNullNamed(copy, app.syleren.StringTable.get(632));
        return new ReadOnlyULongArray(copy);
    }

    /**
     * Ensures room for capacity elements, growing to at least double the current length: a length
     * of 4 asked for 5 becomes 8, and asked for 20 becomes 20.
     */
    @Override // app.syleren.ValueHolder
    public final void setValue(int capacity) {
        long[] current = this.values;
        if (current.length < capacity) {
            int length = current.length * 2;
            if (capacity < length) {
                capacity = length;
            }
            long[] copy = Arrays.copyOf(current, capacity);
            Checks.checkNotNullNamed(copy, "copyOf(...)");
            this.values = copy;
        }
    }

    @Override // app.syleren.ValueHolder
    public final int getValue() {
        return this.size;
    }
}
