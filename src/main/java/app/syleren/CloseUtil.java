/*
 * Gathers static helpers, most of which hand straight on to the Kotlin standard library, kotlinx
 * coroutines or IntLimbs. Some are written out by hand: packing ints and longs into big-endian
 * bytes, reading little-endian words back, and the low-bit test. No instance can be made.
 */
package app.syleren;

import java.math.BigInteger;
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

    /** The context's Delay (kotlinx DelayKt's context.delay: its dispatcher, else the default delay). */
    public static kotlinx.coroutines.Delay getDelay(kotlin.coroutines.CoroutineContext context) {
        return DelayKt.getDelay(context);
    }

    /** Writes n as 8 big-endian bytes at bs[off..off+7], the most significant byte first. */
    public static void longToBigEndian(int off, long n, byte[] bs) {
        // The high 32 bits go first and the int cast keeps the low 32 bits; e.g. n =
        // 0x0102030405060708 writes 01 02 03 04 at off and 05 06 07 08 at off+4.
        intToBigEndian(bs, (int) (n >>> 32), off);
        intToBigEndian(bs, (int) n, off + 4);
    }

    /** Writes n as 4 big-endian bytes at bs[off..off+3], the most significant byte first. */
    public static void intToBigEndian(byte[] bs, int n, int off) {
        // Each unsigned shift brings one byte to the low end, and the byte cast keeps only those 8
        // bits; e.g. n = 0x0A0B0C0D writes 0A, 0B, 0C, 0D.
        bs[off] = (byte) (n >>> 24);
        bs[off + 1] = (byte) (n >>> 16);
        bs[off + 2] = (byte) (n >>> 8);
        bs[off + 3] = (byte) n;
    }

    /** Reads count little-endian 32-bit words from bs (from byte 0) into ns[0..count). */
    public static void fillLimbsFromBytes(byte[] bs, int[] ns, int count) {
        // bs needs at least 4 * count bytes, or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < count; i++) {
            int off = i * 4;
            // The lower three bytes are masked to 0..255 so that sign extension can't reach the
            // higher bits; the top byte needs no mask, since shifting it by 24 pushes its extended
            // bits out. E.g. bytes 01 00 00 80 give 0x80000001.
            ns[i] = (bs[off] & 0xFF) | (bs[off + 1] & 0xFF) << 8 | (bs[off + 2] & 0xFF) << 16 | bs[off + 3] << 24;
        }
    }

    // --- 224-bit limb arithmetic of SecP224K1FieldElement (seven 32-bit limbs, little-endian) ---

    public static int[] fromBigInteger(BigInteger value) {
        return IntLimbs.fromBigInteger(7, value);
    }

    public static BigInteger toBigInteger(int[] x) {
        return IntLimbs.toBigInteger(x);
    }

    /** z = x + y; returns the carry. */
    public static int addLimbs(int[] x, int[] y, int[] z) {
        return IntLimbs.add(x, y, z);
    }

    /** z = p - x (the caller's reduction of a negation); returns the borrow. */
    public static int copyReduced(int[] p, int[] x, int[] z) {
        return IntLimbs.subtract(p, x, z);
    }

    public static boolean isAtLeast(int[] x, int[] y) {
        return IntLimbs.gte(x, y);
    }

    public static boolean isZeroLimbs(int[] x) {
        return IntLimbs.isZero(x);
    }

    public static boolean isOneLimbs(int[] x) {
        return IntLimbs.isOne(x);
    }

    public static boolean equalLimbs(int[] x, int[] y) {
        return IntLimbs.equal(x, y);
    }

    public static int lowBit(int[] x) {
        // The parity of the whole number is the parity of its lowest limb, because every higher
        // limb counts in multiples of 2^32.
        return x[0] & 1;
    }
}
