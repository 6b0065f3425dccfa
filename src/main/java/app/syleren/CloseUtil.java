package app.syleren;

import java.io.Closeable;

import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.DelayKt;

/** Closing a resource after use, and waiting in a coroutine. */
public final class CloseUtil {

    private CloseUtil() {
    }

    /** The descriptor of an inline value class over the primitive that primitiveSerializer writes (UShort over Short). */
    public static ValueDescriptor createDescriptor(String name, kotlinx.serialization.KSerializer primitiveSerializer) {
        return new ValueDescriptor(name, primitiveSerializer);
    }

    /**
     * Closes the resource at the end of a use block: when the block failed (cause not null), an
     * exception from close is added to cause as suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Suspends the coroutine (frame) for the given time without blocking its thread. */
    public static Object delay(long timeMillis, Continuation frame) {
        return DelayKt.delay(timeMillis, frame);
    }

    /** Writes n as 8 big-endian bytes at bs[off..off+7], the most significant byte first. */
    public static void longToBigEndian(int off, long n, byte[] bs) {
        intToBigEndian(bs, (int) (n >>> 32), off);
        intToBigEndian(bs, (int) n, off + 4);
    }

    /** Writes n as 4 big-endian bytes at bs[off..off+3], the most significant byte first. */
    public static void intToBigEndian(byte[] bs, int n, int off) {
        bs[off] = (byte) (n >>> 24);
        bs[off + 1] = (byte) (n >>> 16);
        bs[off + 2] = (byte) (n >>> 8);
        bs[off + 3] = (byte) n;
    }
}
