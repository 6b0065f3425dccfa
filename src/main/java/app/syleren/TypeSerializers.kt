/*
 * Holds a table from Kotlin classes (primitives, their arrays, unsigned types, Unit, Void and
 * Duration) to serializer objects, plus a helper that capitalizes the first character of a string.
 */
package app.syleren

import java.util.Locale
import kotlin.time.Duration

internal object TypeSerializers {
    /**
     * JvmField exposes the map as a plain static field to Java callers; a class not listed gives
     * null from get.
     */
    @JvmField
    val serializers = mapOf(
        String::class to StringSerializer.INSTANCE,
        Char::class to CharSerializer.INSTANCE,
        CharArray::class to CharArraySerializer,
        Double::class to DoubleSerializer,
        DoubleArray::class to DoubleArraySerializer,
        Float::class to FloatSerializer,
        FloatArray::class to FloatArraySerializer.INSTANCE,
        Long::class to LongSerializer.INSTANCE,
        LongArray::class to PrimitiveLongArraySerializer,
        ULong::class to UnsignedLongSerializer,
        ReadOnlyULongArray::class to LongArraySerializer.INSTANCE,
        Int::class to IntSerialization.INSTANCE,
        IntArray::class to IntArraySerializer,
        UnsignedInt::class to ValueSerializer.INSTANCE,
        ReadOnlyUIntArray::class to UIntArraySerializer,
        Short::class to ShortSerializer.INSTANCE,
        ShortArray::class to ShortArraySerializer,
        UnsignedShort::class to UShortSerializer.INSTANCE,
        UShortArrayCollection::class to UShortArraySerializer,
        Byte::class to ByteSerializer.INSTANCE,
        ByteArray::class to ByteArraySerializer.INSTANCE,
        UByte::class to UByteSerializer,
        UByteCollection::class to UnsignedByteArraySerializer.INSTANCE,
        Boolean::class to BooleanSerializer.INSTANCE,
        BooleanArray::class to BooleanArraySerializer,
        Unit::class to UnitSerializer,
        Void::class to VoidSerializer,
        Duration::class to DurationSerializer
    )

    @JvmStatic
    fun capitalize(s: String): String {
        var result: String = s
        if (s.length > 0) {
            val builder = StringBuilder()
            val first: Char = s[0]
            val isLower: Boolean = Character.isLowerCase(first)
            var firstPart: String
            if (isLower) {
                firstPart = first.toString().uppercase(Locale.ROOT)
                // Upper-casing can give several characters, e.g. 'ß' gives "SS", which is cut to
                // "Ss", so "ßa" becomes "Ssa".
                if (firstPart.length > 1) {
                    // 'ŉ' keeps its full upper-case expansion
                    if (first != '\u0149') {
                        firstPart = firstPart[0].toString() + firstPart.substring(1).lowercase(Locale.ROOT)
                    }
                } else {
                    // The title case of a single character can differ from its upper case, e.g.
                    // 'ǆ' gives 'ǅ' instead of 'Ǆ'.
                    firstPart = Character.toTitleCase(first).toString()
                }
            } else {
                firstPart = first.toString()
            }

            // The rest of the string is appended as is, e.g. "hELLO" becomes "HELLO".
            result = builder.append(firstPart).append(s.substring(1)).toString()
        }

        return result
    }
}
