/*
 * Collects floats into a buffer that grows on demand. setValue reserves room, floats sit in the
 * first position slots, and getPayload trims a copy to that used length.
 */
package app.syleren;

import java.util.Arrays;

/**
 * Growable float[] that FloatArraySerializer reads into: position floats of buffer are in use.
 */
public final class FloatArrayBuilder extends ValueHolder {
    public float[] buffer;
    public int position;

    /** The floats read so far, as an array of their own. */
    @Override
    public final Object getPayload() {
        return Arrays.copyOf(this.buffer, this.position);
    }

    /** Grows the buffer to hold at least capacity floats, by doubling when that is enough. */
    public final void ensureCapacity(int capacity) {
        if (this.buffer.length < capacity) {
            int doubled = this.buffer.length * 2;
            // Example: a buffer of length 8 asked for capacity 10 grows to 16, and asked for 40
            // grows to 40. An empty buffer doubles to 0, so the requested capacity is used.
            this.buffer = Arrays.copyOf(this.buffer, capacity < doubled ? doubled : capacity);
        }
    }

    @Override
    public final void setValue(int capacity) {
        ensureCapacity(capacity);
    }

    @Override
    public final int getValue() {
        return this.position;
    }
}
