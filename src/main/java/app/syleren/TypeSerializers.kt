package app.syleren

import java.util.Locale

/**
 * Maps each Kotlin class to the serializer used for values of that class; lookups go by the exact
 * class key.
 */
internal object TypeSerializers {
    @JvmField
    val serializers = mapOf(
        String::class to StringSerializer,
        Char::class to CharSerializer,
        CharArray::class to CharArraySerializer,
        Double::class to DoubleSerializer,
        DoubleArray::class to DoubleArraySerializer,
        Float::class to FloatSerializer,
        FloatArray::class to FloatArraySerializer,
        Long::class to LongSerializer,
        LongArray::class to PrimitiveLongArraySerializer,
        UnsignedLong::class to UnsignedLongSerializer,
        ReadOnlyULongArray::class to LongArraySerializer,
        Int::class to IntSerialization,
        IntArray::class to IntArraySerializer,
        UnsignedInt::class to ValueSerializer,
        ReadOnlyUIntArray::class to UIntArraySerializer,
        Short::class to ShortSerializer,
        ShortArray::class to ShortArraySerializer,
        UnsignedShort::class to UShortSerializer,
        UShortArrayCollection::class to UShortArraySerializer,
        Byte::class to ByteSerializer,
        ByteArray::class to ByteArraySerializer,
        UnsignedByte::class to UByteSerializer,
        UByteCollection::class to ByteArraySerializer2,
        Boolean::class to BooleanSerializer,
        BooleanArray::class to BooleanArraySerializer,
        Unit::class to UnitSerializer,
        Void::class to VoidSerializer,
        DurationKey::class to DurationSerializer
    )

    /**
     * Changes only the first character, and only when it is lower case; the rest of the string is
     * kept. An empty string is returned as is.
     */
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
                // A multi-character upper-case form is reduced to an upper-case first letter with
                // the rest lower-cased, so "ßa" becomes "Ssa".
                if (firstPart.length > 1) {
                    // 'ŉ' keeps its full upper-case expansion
                    if (first != '\u0149') {
                        firstPart = firstPart[0].toString() + firstPart.substring(1).lowercase(Locale.ROOT)
                    }
                } else {
                    // Title case differs from upper case for digraphs, so 'ǆ' becomes 'ǅ', not
                    // 'Ǆ'.
                    firstPart = Character.toTitleCase(first).toString()
                }
            } else {
                // Upper-case, title-case and non-letter first characters are left unchanged.
                firstPart = first.toString()
            }

            result = builder.append(firstPart).append(s.substring(1)).toString()
        }

        return result
    }
}
