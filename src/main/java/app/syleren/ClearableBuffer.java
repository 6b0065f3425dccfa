package app.syleren;

// Buffer that can wipe its contents and reset its engine
public abstract class ClearableBuffer {
    public byte[] data;
    public int size;
    public boolean ready;

    public CipherEngine cleaner;

    /**
     * Zeroes every byte, not just the first size bytes, then resets the engine.
     */
    public final void clear() {
        for (int i = 0; i < data.length; i++) {
            data[i] = 0;
        }
        size = 0;
        cleaner.reset();
    }
}
