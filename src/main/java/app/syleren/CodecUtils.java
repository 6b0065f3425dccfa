/*
 * Static helpers in several groups: carry-less arithmetic on 193-bit values held in long arrays
 * (XOR addition, limb splitting, windowed multiplication, reduction, repeated squaring), coroutine
 * helpers that suspend until a producer closes or reuse a cancellable continuation, serialization
 * helpers for class discriminators and descriptor hashes, socket stream wrappers with timeouts,
 * and small collection and bit-permutation utilities. The arithmetic shares one layout: a reduced
 * value takes four longs, with only bit 0 of the last word used, and an unreduced product takes up
 * to eight. multiply cuts each operand into 49-bit limbs with splitWords and forms limb products
 * with mulWindow. reduce then folds the product back to four words, and squareAndMultiply and
 * squareRepeated chain these steps in that order.
 */
package app.syleren;

import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Logger;

import guard.StringLookup;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public abstract class CodecUtils {
    /**
     * Adds two seven-word values by XOR, word by word, into array3; array3 may be the same array
     * as either input because each word is read before it is written.
     */
    public static void addVectors(final long[] array, final long[] array2, final long[] array3) {
        array3[0] = (array[0] ^ array2[0]);
        array3[1] = (array[1] ^ array2[1]);
        array3[2] = (array[2] ^ array2[2]);
        array3[3] = (array[3] ^ array2[3]);
        array3[4] = (array[4] ^ array2[4]);
        array3[5] = (array[5] ^ array2[5]);
        array3[6] = (array[6] ^ array2[6]);
    }
    
    /**
     * Suspends until the producer calls the registered ResumeHandler, then runs scrollRunnable and
     * returns Unit; if the wait fails, the runnable still runs before the failure is rethrown.
     */
    public static final Object awaitClose2(final ProducerContext context, final ScrollRunnable scrollRunnable, final Continuation continuation) {
        try {
            Runnable block = scrollRunnable;
            AwaitCloseFrame frame;
            prepare: {
                if (continuation instanceof AwaitCloseFrame) {
                    frame = (AwaitCloseFrame) continuation;
                    final int pending = frame.label;
                    // A set high bit marks a frame that is being resumed
                    if ((pending & 0x80000000) != 0) {
                        // Subtracting MIN_VALUE clears the high bit, e.g. 0x80000001 becomes 1, so
                        // the resumed frame continues in the label 1 branch.
                        frame.label = pending - Integer.MIN_VALUE;
                        break prepare;
                    }
                }
                // A fresh frame starts at label 0 and wraps the caller's continuation.
                frame = new AwaitCloseFrame(continuation);
            }
            final Object result = frame.result;
            final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            final int label = frame.label;
            finish: {
                Throwable failure;
                if (label != 0) {
                    // Only labels 0 and 1 exist; any other value is an impossible resumption
                    // state.
                    if (label != 1) {
                        throw new IllegalStateException(StringLookup.get(249));
                    }
                    // On resumption the runnable saved before suspending is restored from the
                    // frame.
                    block = frame.scroll;
                    try {
                        ResultUtil.checkResult(result);
                        break finish;
                    } catch (Throwable t) {
                        failure = t;
                    }
                } else {
                    ResultUtil.checkResult(result);
                    final OperatorChain context2 = frame.context;
                    Checks.checkNotNull(context2);
                    // The context's DispatcherKey element must be the producer itself; this throw
                    // happens before any wait, so the runnable is not run.
                    if (context2.filter(DispatcherKey.KEY) != context) {
                        throw new IllegalStateException("awaitClose() can only be invoked from the producer context".toString());
                    }
                    try {
                        // The runnable is saved and the label advanced before suspending, so a
                        // resumption enters the label 1 branch with the runnable available.
                        frame.scroll = scrollRunnable;
                        frame.label = 1;
                        final CancellableSuspensionImpl cancellable = new CancellableSuspensionImpl(1, ListFactory.intercepted(frame));
                        cancellable.initCancellability();
                        final ResumeHandler handler = new ResumeHandler(7, cancellable);
                        ((ChannelProducer) context).register(handler);
                        // If the continuation already has a result, awaitResult does not return
                        // the suspended marker and execution falls through to run the runnable at
                        // once.
                        if (cancellable.awaitResult() == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                        break finish;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Failure path: the runnable still runs before the saved throwable is rethrown.
                block.run();
                throw failure;
            }
            block.run();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every failure, including the IllegalStateExceptions above, leaves through here with
            // its type unchanged.
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Swaps the bits of n selected by mask n2 with the bits n3 positions above them (a delta
     * swap). For n=0b10, n2=1, n3=1: (n>>>1 ^ n)=0b11, masked to 1, and n ^ (1<<1 ^ 1) = 0b01, so
     * bits 0 and 1 trade places.
     */
    public static int mixBits(final int n, final int n2, final int n3) {
        final int n4 = n2 & (n >>> n3 ^ n);
        return n ^ (n4 << n3 ^ n4);
    }
    
    /**
     * Same swap on a long, with the arguments ordered as shift n, value n2, mask n3.
     */
    public static long mixLong(final int n, final long n2, final long n3) {
        final long n4 = n3 & (n2 >>> n ^ n2);
        return n4 << n ^ n4 ^ n2;
    }
    
    /**
     * Returns the discriminator of the first ClassDiscriminator annotation on the descriptor,
     * falling back to the codec's configured classDiscriminator when there is none.
     */
    public static final String findDiscriminator(final SerialDescriptor serialDescriptor, final JsonCodec json) {
        Checks.checkParameter(serialDescriptor, "<this>");
        Checks.checkParameter(json, "json");
        for (final Object annotation : serialDescriptor.getAnnotations()) {
            if (annotation instanceof ClassDiscriminator) {
                return ((ClassDiscriminator)annotation).discriminator();
            }
        }
        return json.configuration.classDiscriminator;
    }
    
    /**
     * Copies the seven words of array into array2 starting at index n; array2 needs at least n + 7
     * elements.
     */
    public static void copyToOffset(final long[] array, final long[] array2, final int n) {
        array2[n] = array[0];
        array2[n + 1] = array[1];
        array2[n + 2] = array[2];
        array2[n + 3] = array[3];
        array2[n + 4] = array[4];
        array2[n + 5] = array[5];
        array2[n + 6] = array[6];
    }
    
    /**
     * Builds a ClassEntry from the encoder's algorithm name and a size derived from its digest
     * length, plus the given index and target.
     */
    public static ClassEntry createEntry(final SerialEncoder serialEncoder, final int index, final KeyPurpose target) {
        // The security strength is half the digest's bits, four per digest byte: 64 bytes give 256.
        final int n = serialEncoder.getDigestSize() * 4;
        final String c = serialEncoder.getAlgorithmName();
        final ClassEntry classEntry = new ClassEntry();
        classEntry.size = n;
        classEntry.index = index;
        classEntry.name = c;
        classEntry.target = target;
        return classEntry;
    }
    
    /**
     * A plain continuation gets a new CancellableSuspensionImpl in mode 1. A SharedContinuation
     * first tries to take over the instance parked in its reusable slot, and falls back to a new
     * one in mode 2.
     */
    public static final CancellableSuspensionImpl getResult(final Continuation continuation) {
        if (!(continuation instanceof SharedContinuation)) {
            return new CancellableSuspensionImpl(1, continuation);
        }
        final SharedContinuation shared = (SharedContinuation)continuation;
        CancellableSuspensionImpl reused;
        CancellableSuspensionImpl claimed;
        claim: while (true) {
            final AtomicReferenceFieldUpdater updater = SharedContinuation.reusableUpdater;
            final Object state = updater.get(shared);
            final Marker marker = Markers.RESUMED;
            reused = null;
            // An empty slot is marked RESUMED with a plain set, so nothing is reused and a fresh
            // instance is created below.
            if (state == null) {
                updater.set(shared, marker);
                claimed = null;
                break;
            }
            if (state instanceof CancellableSuspensionImpl) {
                do {
                    // The CAS swaps the parked instance for the marker; the inner loop retries
                    // only while the slot still holds that same instance, otherwise the outer loop
                    // rereads it.
                    if (updater.compareAndSet(shared, state, marker)) {
                        claimed = (CancellableSuspensionImpl)state;
                        break claim;
                    }
                } while (updater.get(shared) == state);
                continue;
            }
            // A slot holding the marker or a Throwable is neither claimable nor an error, so the
            // loop keeps rereading until it changes; any other value is an inconsistent state.
            if (state != marker && !(state instanceof Throwable)) {
                throw new IllegalStateException(("Inconsistent state " + state).toString());
            }
        }
        if (claimed != null) {
            final AtomicReferenceFieldUpdater handlerUpdater = CancellableSuspensionImpl.handlerUpdater;
            final Object handlerState = handlerUpdater.get(claimed);
            // A claimed instance whose state is a CancelledState with a handler is not reused: it
            // is detached and a new instance is built instead.
            if (handlerState instanceof CancelledState && ((CancelledState)handlerState).handler != null) {
                claimed.detach();
            }
            else {
                // Otherwise the instance is reset for reuse: its state bits go back to 536870911
                // and its handler slot to the active marker.
                CancellableSuspensionImpl.stateBitsUpdater.set(claimed, 536870911);
                handlerUpdater.set(claimed, ActiveMarker.INSTANCE);
                reused = claimed;
            }
            if (reused != null) {
                return reused;
            }
        }
        return new CancellableSuspensionImpl(2, continuation);
    }
    
    /**
     * Combines, with the multiply-by-31 scheme, the serial name and type parameters, then the
     * element serial names in iterator order, then the element kinds; a null name or kind counts
     * as 0. With no elements n2 = n4 = 1, so the result is (n * 31 + 1) * 31 + 1.
     */
    public static final int hashOfDescriptor(final SerialDescriptor serialDescriptor, final SerialDescriptor[] array) {
        Checks.checkParameter(array, "typeParams");
        final int n = serialDescriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(array);
        final DescriptorIterator iterator = new DescriptorIterator(serialDescriptor, 0);
        int n2 = 1;
        while (iterator.hasNext()) {
            final String b = ((SerialDescriptor)iterator.next()).getSerialName();
            int n3;
            if (b != null) {
                n3 = b.hashCode();
            }
            else {
                n3 = 0;
            }
            n2 = n2 * 31 + n3;
        }
        final DescriptorIterator iterator2 = new DescriptorIterator(serialDescriptor, 0);
        int n4 = 1;
        while (iterator2.hasNext()) {
            final Object c = ((SerialDescriptor)iterator2.next()).getKind();
            int hashCode;
            if (c != null) {
                hashCode = c.hashCode();
            }
            else {
                hashCode = 0;
            }
            n4 = n4 * 31 + hashCode;
        }
        return (n * 31 + n2) * 31 + n4;
    }
    
    /**
     * Splits a four-word value into 49-bit limbs: bits 0-48, 49-97 and 98-146 go to the first
     * three outputs, and bits 147 through 210 go unmasked into array2[3].
     */
    public static void splitWords(final long[] array, final long[] array2) {
        final long n = array[0];
        final long n2 = array[1];
        final long n3 = array[2];
        final long n4 = array[3];
        array2[0] = (0x1FFFFFFFFFFFFL & n);
        array2[1] = (0x1FFFFFFFFFFFFL & (n >>> 49 ^ n2 << 15));
        array2[2] = (0x1FFFFFFFFFFFFL & (n2 >>> 34 ^ n3 << 30));
        array2[3] = (n3 >>> 19 ^ n4 << 45);
    }
    
    /**
     * Carry-less product of two four-word values into the eight-word array3, using Karatsuba-style
     * reuse: nine mulWindow calls instead of sixteen limb products. array3 must start as all
     * zeros, because every partial result is XORed into it.
     */
    public static void multiply(final long[] array, final long[] array2, final long[] array3) {
        final long[] array4 = new long[4];
        final long[] array5 = new long[4];
        splitWords(array, array4);
        splitWords(array2, array5);
        final long[] array6 = new long[8];
        // Each call XORs one limb product into two neighbouring slots: its low 49 bits at the
        // given index and the higher bits at index + 1.
        mulWindow(array6, array4[0], array5[0], array3, 0);
        mulWindow(array6, array4[1], array5[1], array3, 1);
        mulWindow(array6, array4[2], array5[2], array3, 2);
        mulWindow(array6, array4[3], array5[3], array3, 3);
        // XORs each slot with its lower neighbour, working downward so each step reads a value not
        // yet updated in this pass.
        for (int i = 5; i > 0; --i) {
            array3[i] ^= array3[i - 1];
        }
        mulWindow(array6, array4[0] ^ array4[1], array5[0] ^ array5[1], array3, 1);
        mulWindow(array6, array4[2] ^ array4[3], array5[2] ^ array5[3], array3, 3);
        // Same step with a stride of two, for the second level of the split.
        for (int j = 7; j > 1; --j) {
            array3[j] ^= array3[j - 2];
        }
        final long n = array4[0] ^ array4[2];
        final long n2 = array4[1] ^ array4[3];
        final long n3 = array5[0] ^ array5[2];
        final long n4 = array5[1] ^ array5[3];
        mulWindow(array6, n ^ n2, n3 ^ n4, array3, 3);
        // array7 collects the two products for the middle cross term separately; n5 to n7 are then
        // XORed into slots 2 to 5.
        final long[] array7 = new long[3];
        mulWindow(array6, n, n3, array7, 0);
        mulWindow(array6, n2, n4, array7, 1);
        final long n5 = array7[0];
        final long n6 = array7[1];
        final long n7 = array7[2];
        final long n8 = array3[2] ^ n5;
        array3[2] = n8;
        final long n9 = n5 ^ n6 ^ array3[3];
        array3[3] = n9;
        final long n10 = n6 ^ n7 ^ array3[4];
        array3[4] = n10;
        final long n11 = n7 ^ array3[5];
        array3[5] = n11;
        final long n12 = array3[0];
        final long n13 = array3[1];
        final long n14 = array3[6];
        final long n15 = array3[7];
        // Repacks the 49-bit-spaced slots into 64-bit words. Slot k starts at bit 49*k, so slot 1
        // enters word 0 shifted left by 49, and its remaining bits enter word 1 shifted right by
        // 15; word 7 stays zero.
        array3[0] = (n12 ^ n13 << 49);
        array3[1] = (n13 >>> 15 ^ n8 << 34);
        array3[2] = (n8 >>> 30 ^ n9 << 19);
        array3[3] = (n9 >>> 45 ^ n10 << 4 ^ n11 << 53);
        array3[4] = (n10 >>> 60 ^ (n14 << 38 ^ n11 >>> 11));
        array3[5] = (n14 >>> 26 ^ n15 << 23);
        array3[6] = n15 >>> 41;
        array3[7] = 0L;
    }
    
    /**
     * Multiplies n carry-less by n2, using a table of n2 times each 3-bit value in array[1..7];
     * array[0] must be zero. It takes the low six bits of n first, then 15-bit groups at offsets
     * 36, 21 and 6, so n must fit in 51 bits.
     */
    public static void mulWindow(final long[] array, final long n, final long n2, final long[] array2, final int n3) {
        array[1] = n2;
        final long n5 = n2 << 1;
        array[2] = n5;
        array[3] = (n5 ^ n2);
        final long n7 = array[4] = n2 << 2;
        array[5] = (n7 ^ n2);
        final long n8 = array[3] << 1;
        array[6] = n8;
        array[7] = (n8 ^ n2);
        final int n9 = (int)(n & 0x7L);
        final int n10 = (int)(n >>> 3 & 0x7L);
        final long n11 = array[n9] ^ array[n10] << 3;
        long n12 = 0L;
        long n13 = 36L;
        long n14 = n11;
        do {
            final int n15 = (int)(n >>> n13);
            final long n16 = array[n15 & 0x7] ^ array[n15 >>> 3 & 0x7] << 3 ^ array[n15 >>> 6 & 0x7] << 6 ^ array[n15 >>> 9 & 0x7] << 9 ^ array[n15 >>> 12 & 0x7] << 12;
            n14 ^= n16 << n13;
            // Shifts take the count mod 64, so for n13 = 36 the shift by -36 is n16 >>> 28,
            // catching the bits that n16 << 36 pushed out of the low word.
            n12 ^= n16 >>> (int)(-n13);
            n13 -= 15L;
        } while (n13 > 0L);
        final int n17 = n3;
        array2[n3] ^= (0x1FFFFFFFFFFFFL & n14);
        final int n18 = n17 + 1;
        array2[n18] ^= (n14 >>> 49 ^ n12 << 15);
    }
    
    /**
     * Squares a reduced value into seven words without reduction; the lone top bit 192 squares to
     * bit 384, which is bit 0 of word 6.
     */
    public static void square(final long[] array, final long[] array2) {
        Checks.interleaveBatch(3, array, array2);
        array2[6] = (array[3] & 0x1L);
    }
    
    /**
     * Installs the handler only on CancellableSuspensionImpl; any other CancellableSuspension is
     * rejected with UnsupportedOperationException.
     */
    public static final void invokeOnCancellation(final CancellableSuspension cancellableContinuation, final CancellationHandler cancellationHandler) {
        if (cancellableContinuation instanceof CancellableSuspensionImpl) {
            ((CancellableSuspensionImpl)cancellableContinuation).installHandler(cancellationHandler);
            return;
        }
        throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
    }
    
    /**
     * True only when the error has a cause and its message contains "getsockname failed"; a
     * missing cause or null message gives false.
     */
    public static final boolean isSocketNameFailure(final AssertionError assertionError) {
        final Logger logger = IoLogging.logger;
        final Throwable cause = assertionError.getCause();
        boolean b = false;
        if (cause != null) {
            final String message = assertionError.getMessage();
            if (message != null && StringUtils.contains(message, "getsockname failed", false)) {
                b = true;
            }
        }
        return b;
    }
    
    public static boolean hasInputType(final EditText editText) {
        // Zero is InputType.TYPE_NULL, so any other value counts as having an input type.
        return editText.getInputType() != 0;
    }
    
    public static final ArrayWrapper wrapArray(final Object[] array) {
        Checks.checkParameter(array, "array");
        return new ArrayWrapper(array);
    }
    
    /**
     * Turns an expected entry count into a hash map capacity at load factor 0.75: 12 gives 12 /
     * 0.75 + 1 = 17, and counts below 3 just add one (2 gives 3). Counts from 2^30 up give
     * Integer.MAX_VALUE, and negative counts are returned unchanged.
     */
    public static int calculateCapacity(int n) {
        if (n >= 0) {
            if (n < 3) {
                ++n;
            }
            else if (n < 1073741824) {
                n = (int)(n / 0.75f + 1.0f);
            }
            else {
                n = Integer.MAX_VALUE;
            }
        }
        return n;
    }
    
    /**
     * Multiplies, then reduces the eight-word scratch product into array3; array3 may alias an
     * input because the product is built in scratch first.
     */
    public static void squareAndMultiply(final long[] array, final long[] array2, final long[] array3) {
        final long[] array4 = new long[8];
        multiply(array, array2, array4);
        reduce(array4, array3);
    }
    
    /**
     * Folds a seven-word product down to 193 bits. Words 4 to 6 are shifted back into words 0 to 3
     * with shifts of 1, 14, 50 and 63, and only bit 0 of the fourth output word is kept; input
     * word 7 is ignored.
     */
    public static void reduce(final long[] array, final long[] array2) {
        final long n = array[0];
        final long n2 = array[1];
        final long n3 = array[2];
        final long n4 = array[3];
        final long n5 = array[4];
        final long n6 = array[5];
        final long n7 = array[6];
        // n8 and n9 are words 4 and 3 after the first folding round; n9 is needed before word 0 is
        // written, because its high part folds into word 0 again.
        final long n8 = n5 ^ n7 >>> 50;
        final long n9 = n4 ^ (n7 >>> 1 ^ n7 << 14) ^ n6 >>> 50;
        final long n10 = n9 >>> 1;
        array2[0] = (n ^ n8 << 63 ^ n10 ^ n10 << 15);
        array2[1] = (n2 ^ n6 << 63 ^ (n8 >>> 1 ^ n8 << 14) ^ n9 >>> 50);
        array2[2] = (n3 ^ n7 << 63 ^ (n6 >>> 1 ^ n6 << 14) ^ n8 >>> 50);
        array2[3] = (0x1L & n9);
    }
    
    /**
     * Wraps the socket's output stream in a sink governed by a timeout tied to that socket, then
     * wraps that sink again; both layers share one SocketTimeoutHandler.
     */
    public static final TimeoutSink createWriter(final Socket socket) throws IOException {
        final Logger logger = IoLogging.logger;
        final SocketTimeoutHandler timeout = new SocketTimeoutHandler(socket);
        final OutputStream outputStream = socket.getOutputStream();
        Checks.checkExpression(outputStream, "getOutputStream(...)");
        final TimeoutSink sink = new TimeoutSink(outputStream, timeout);
        return new TimeoutSink(timeout, sink);
    }
    
    /**
     * A bare stream gets a NoTimeout instead of a socket-based timeout.
     */
    public static final SocketSource createReader(final InputStream inputStream) {
        final Logger logger = IoLogging.logger;
        Checks.checkParameter(inputStream, "<this>");
        return new SocketSource(inputStream, new NoTimeout());
    }
    
    /**
     * Reading counterpart of createWriter: the input stream is wrapped in a source and then
     * wrapped again, both sharing one SocketTimeoutHandler.
     */
    public static final SocketSource createSocketReader(final Socket socket) throws IOException {
        final Logger logger = IoLogging.logger;
        final SocketTimeoutHandler timeout = new SocketTimeoutHandler(socket);
        final InputStream inputStream = socket.getInputStream();
        Checks.checkExpression(inputStream, "getInputStream(...)");
        final SocketSource source = new SocketSource(inputStream, timeout);
        return new SocketSource(timeout, source);
    }
    
    /**
     * Squares and reduces n times into array2. The first squaring always happens, so n <= 0 still
     * squares once; for n = 3 the result is the input to the eighth power.
     */
    public static void squareRepeated(final long[] array, int n, final long[] array2) {
        final long[] array3 = new long[8];
        square(array, array3);
        while (true) {
            reduce(array3, array2);
            if (--n <= 0) {
                break;
            }
            square(array2, array3);
        }
    }
    
    /**
     * Returns an immutable one-entry map with only the first entry in insertion order. Other
     * entries are dropped, and an empty map makes iterator().next() throw NoSuchElementException.
     */
    public static final Map singleEntryMap(final LinkedHashMap linkedHashMap) {
        Checks.checkParameter(linkedHashMap, "<this>");
        final Object value = linkedHashMap.entrySet().iterator().next();
        final Map singletonMap = Collections.singletonMap(((Map.Entry)value).getKey(), ((Map.Entry)value).getValue());
        Checks.checkExpression(singletonMap, "with(...)");
        return singletonMap;
    }
    
    /**
     * Attaches t2 to t as suppressed, by reflection; if the method is missing or the call fails,
     * the exception is swallowed and nothing is recorded.
     */
    public static void addSuppressed(final Throwable t, final Throwable t2) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, t2);
        }
        catch (Exception ex) {}
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrowUnchecked(t), so the
        // compiler treats the call site as ending the path.
        throw (T) thrown;
    }
}
