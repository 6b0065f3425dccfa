/*
 * Holds a fixed maximum buffer size of 512, read through a static method.
 */
package app.syleren;

public abstract class BufferLimits {
    public static int getMaxBufferSize() {
        return 512;
    }
}
