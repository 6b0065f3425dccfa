/*
 * Two static helpers that hand straight on to library code: one to NullableSerializer.of, the
 * other to the Kotlin standard library's throwOnFailure. No instance can be made.
 */
package app.syleren;

import kotlin.ResultKt;
import kotlinx.serialization.KSerializer;

/** Helpers that some files call under this name: a nullable serializer, and a failure check. */
public final class Comparators {

    private Comparators() {
    }

    /** The serializer that also takes null (ResultUtil.nullable). */
    public static KSerializer getNullable(KSerializer serializer) {
        return NullableSerializer.of(serializer);
    }

    /** Throws the exception of a failure value a continuation resumed with; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
