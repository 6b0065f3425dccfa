/*
 * Static pass-throughs to Kotlin runtime, comparison, serialization, coroutine-flow and
 * limb-arithmetic helpers, so Java callers have single entry points. Several operations exist
 * under more than one name and behave identically. The limb functions work on caller-owned arrays
 * and return the carry or borrow.
 */
package app.syleren;

import java.math.BigInteger;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.lang.annotation.Annotation;

/**
 * Helpers around results: the failure values that continuations resume with, comparisons, and the
 * serializers of nullables, enums, lists and maps. A failure is kotlin's own (Result.Failure), since
 * Kotlin suspend functions resume the Java continuations with it.
 */
public final class ResultUtil {

    private ResultUtil() {
    }

    /** Throws the exception of a failure; any other value passes. Continuations call it on resume. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Alias of throwOnFailure; checkResult below is another.
     */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Wraps the exception as the failure value a continuation is resumed with. */
    public static Object createFailure(Throwable exception) {
        // The returned object is what throwOnFailure recognises and rethrows, so together they
        // carry an exception through a continuation.
        return ResultKt.createFailure(exception);
    }

    public static void requireNonNull(Object value) {
        Checks.checkNotNull(value);
    }

    /** Null comes first; otherwise the natural order of the values. */
    public static int compareValues(Comparable first, Comparable second) {
        // Example: compareValues(null, 5) is negative, compareValues(5, null) is positive, and two
        // nulls give 0.
        return ComparisonsKt.compareValues(first, second);
    }

    /** The last element of the progression from start towards end with the given step. */
    public static int progressionLastElement(int start, int end, int step) {
        // Example: start 0, end 10, step 3: floorMod(10, 3) = 1 minus floorMod(0, 3) = 0 gives 1,
        // so the result is 10 - 1 = 9, the last of 0, 3, 6, 9. With start 1 the difference is 0
        // and 10 itself is reached.
        if (step > 0) {
            // When start >= end, end is returned directly; floorMod keeps each term in 0..step-1
            // even for negative numbers.
            return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        }
        if (step < 0) {
            // Mirror case for descending steps: start 10, end 0, step -3 gives floorMod(10, 3) = 1
            // minus 0, so 0 + 1 = 1, the last of 10, 7, 4, 1.
            return start <= end ? end : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
        }
        // A zero step has no last element, so it is rejected.
        throw new IllegalArgumentException("Step is zero.");
    }

    /** Sets the component's state, leaving it alone when it already has that state. */
    public static void setComponentState(PackageManager packageManager, ComponentName component, int state) {
        // Reading first skips a needless write when the state already matches.
        if (packageManager.getComponentEnabledSetting(component) != state) {
            // DONT_KILL_APP keeps the app's process running when the component's state changes.
            packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
        }
    }

    /** The serializer that also takes null: the given one when its descriptor is already nullable. */
    public static KSerializer nullable(KSerializer serializer) {
        return NullableSerializer.of(serializer);
    }

    /**
     * Alias of nullable.
     */
    public static KSerializer nullableSerializer(KSerializer serializer) {
        return nullable(serializer);
    }

    /** A list serializer whose elements go through the given one. */
    public static ListSerializer listSerializer(KSerializer elementSerializer) {
        return new ListSerializer(elementSerializer);
    }

    /** A map serializer with string keys (as JSON objects have) and values through the given one. */
    public static MapSerializer mapSerializer(KSerializer valueSerializer) {
        return new MapSerializer(StringSerializer.INSTANCE, valueSerializer);
    }

    /**
     * Alias of mapSerializer.
     */
    public static MapSerializer serializerFor(KSerializer valueSerializer) {
        return mapSerializer(valueSerializer);
    }

    /** The serializer of an enum whose constants go by their own names. */
    public static EnumSerializer enumSerializer(String serialName, Enum[] values) {
        return new EnumSerializer(serialName, values);
    }

    /**
     * The serializer of an enum whose constants go by the given serial names; the constants'
     * annotations don't change how they are read or written.
     */
    public static EnumSerializer annotatedEnumSerializer(String serialName, Enum[] values, String[] names,
            Annotation[][] annotations) {
        return new EnumSerializer(serialName, values, names);
    }

    /** Thrown by a generated deserializer when a required field was absent. */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        // goldenMask has a bit for each required field and seen a bit for each field read; the
        // exception names the descriptor's fields whose bits are in the first but not in the
        // second.
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /**
     * CasGateway.executeCasRequest as the Java callers call it, with Kotlin's mask of defaulted
     * arguments: bit 1 leaves the connection null, bit 64 sets retry and bit 128 clears
     * skipFlagUpdate. The request and onResponse lambdas are the suspend functions the gateway calls.
     */
    public static Object executeRequest(CasGateway gateway, String bankCode,
            com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection connection,
            ConnectionMode mode, ErrorCode errorCode, Object request, Object onResponse, boolean retry,
            boolean skipFlagUpdate, kotlin.coroutines.Continuation continuation, int mask) {
        // Each set bit replaces the passed argument with its default, and clear bits keep the
        // passed value. Example: mask 2 only sets connection to null, while mask 194 (2 + 64 +
        // 128) does all three.
        if ((mask & 2) != 0) {
            connection = null;
        }
        if ((mask & 64) != 0) {
            retry = true;
        }
        if ((mask & 128) != 0) {
            skipFlagUpdate = false;
        }
        // The casts throw ClassCastException when request or onResponse isn't a function of that
        // arity. The return value is the gateway's result, or COROUTINE_SUSPENDED when it
        // suspends.
        return gateway.executeCasRequest(bankCode, connection, mode, errorCode,
                (kotlin.jvm.functions.Function4) request, (kotlin.jvm.functions.Function3) onResponse, retry,
                skipFlagUpdate, continuation);
    }

    /**
     * Emits every element the channel receives to the collector until the channel is closed (a
     * suspend function: completion resumes the caller). With consume the channel is cancelled when
     * the emitting ends, however it ends; without it the channel stays open for other receivers.
     */
    public static Object runSuspend(kotlinx.coroutines.flow.FlowCollector collector, kotlinx.coroutines.channels.ReceiveChannel channel, boolean consume, kotlin.coroutines.Continuation completion) {
        // consumeAsFlow allows a single collection; collecting it a second time throws
        // IllegalStateException.
        kotlinx.coroutines.flow.Flow flow = consume
                ? kotlinx.coroutines.flow.FlowKt.consumeAsFlow(channel)
                : kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel);
        // Returns COROUTINE_SUSPENDED while waiting for elements, as any suspend call invoked from
        // Java does.
        return kotlinx.coroutines.flow.FlowKt.emitAll(collector, flow, completion);
    }

    // --- 160-bit limb arithmetic of Curve160FieldElement (five 32-bit limbs, little-endian) ---

    public static int[] fromBigInteger(BigInteger value) {
        // Always asks for five limbs, the 160 bits of the field.
        return IntLimbs.fromBigInteger(5, value);
    }

    public static BigInteger toBigInteger(int[] x) {
        return IntLimbs.toBigInteger(x);
    }

    public static boolean isGreaterOrEqual(int[] x, int[] y) {
        return IntLimbs.gte(x, y);
    }

    /** z -= x; returns the borrow. */
    public static int subtractFrom(int[] x, int[] z) {
        return IntLimbs.subtractFrom(x, z);
    }

    /** z = x + y; returns the carry. */
    public static int add(int[] x, int[] y, int[] z) {
        return IntLimbs.add(x, y, z);
    }

    /** z = x - y; returns the borrow. */
    public static int subtract(int[] x, int[] y, int[] z) {
        return IntLimbs.subtract(x, y, z);
    }

    public static boolean areEqual(int[] x, int[] y) {
        return IntLimbs.equal(x, y);
    }

    public static boolean isOne(int[] x) {
        return IntLimbs.isOne(x);
    }

    public static boolean isZero(int[] x) {
        return IntLimbs.isZero(x);
    }

    public static int lowestBit(int[] x) {
        // Limb 0 holds the lowest 32 bits, so its lowest bit is the value's parity: 1 for odd, 0
        // for even.
        return x[0] & 1;
    }
}
