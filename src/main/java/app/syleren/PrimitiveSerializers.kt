/*
 * Each object pairs one fixed descriptor with a single encoder call and a single decoder call.
 * ULong and UByte travel as their signed bit patterns, Duration as text and Unit as an empty
 * structure, and Void is refused both ways. The array serializers all come from
 * PrimitiveArraySerializer, set up by three lambdas that give an array's size, read one element
 * and build the typed array from a list. Decoding appends elements to an ElementsBuilder, whose
 * payload becomes that typed array; encoding reads them straight from the array through the same
 * element serializer.
 */
package app.syleren

import kotlin.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// The serializers of the Kotlin types that TypeSerializers maps and no other file holds: plain
// values as JSON primitives, arrays as JSON arrays of their elements.

object DoubleSerializer : KSerializer<Double> {
    /**
     * The descriptor is made once per object, so every getDescriptor call returns the same
     * instance.
     */
    private val desc = PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE)
    override fun getDescriptor(): SerialDescriptor = desc
    override fun serialize(encoder: Encoder, value: Double) = encoder.encodeDouble(value)
    override fun deserialize(decoder: Decoder): Double = decoder.decodeDouble()
}

object FloatSerializer : KSerializer<Float> {
    private val desc = PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT)
    override fun getDescriptor(): SerialDescriptor = desc
    override fun serialize(encoder: Encoder, value: Float) = encoder.encodeFloat(value)
    override fun deserialize(decoder: Decoder): Float = decoder.decodeFloat()
}

/** Unit is an object without elements: written as an empty structure, read by skipping one. */
object UnitSerializer : KSerializer<Unit> {
    private val desc = PrimitiveSerialDescriptor("kotlin.Unit", StructureKind.OBJECT)
    override fun getDescriptor(): SerialDescriptor = desc
    override fun serialize(encoder: Encoder, value: Unit) {
        // Opening and at once closing the structure writes an object with no fields, which in JSON
        // is an empty {}.
        encoder.beginStructure(desc).endStructure(desc)
    }
    override fun deserialize(decoder: Decoder) {
        val structure = decoder.beginStructure(desc)
        val index = structure.decodeElementIndex(desc)
        // The first index must already be DECODE_DONE; input with any field, say index 0, throws
        // instead of being skipped, since Unit has nothing to put it in.
        if (index != CompositeDecoder.DECODE_DONE) throw SerializationError("Unexpected index $index in kotlin.Unit")
        structure.endStructure(desc)
    }
}

/** Void has no instances, so there is nothing to write or read. */
object VoidSerializer : KSerializer<Void> {
    private val desc = PrimitiveSerialDescriptor("java.lang.Void", StructureKind.OBJECT)
    override fun getDescriptor(): SerialDescriptor = desc
    override fun serialize(encoder: Encoder, value: Void) = throw SerializationError("'java.lang.Void' cannot be serialized")
    override fun deserialize(decoder: Decoder): Void = throw SerializationError("'java.lang.Void' does not have instances")
}

/** A ULong goes on the wire as the Long of the same bits. */
object UnsignedLongSerializer : KSerializer<ULong> {
    private val desc = PrimitiveSerialDescriptor("kotlin.ULong", PrimitiveKind.LONG)
    override fun getDescriptor(): SerialDescriptor = desc
    /**
     * toLong keeps the bits, so ULong.MAX_VALUE is written as -1 and toULong turns -1 back into
     * 18446744073709551615; any value above Long.MAX_VALUE looks negative on the wire.
     */
    override fun serialize(encoder: Encoder, value: ULong) = encoder.encodeLong(value.toLong())
    override fun deserialize(decoder: Decoder): ULong = decoder.decodeLong().toULong()
}

/** A UByte goes on the wire as the Byte of the same bits. */
object UByteSerializer : KSerializer<UByte> {
    private val desc = PrimitiveSerialDescriptor("kotlin.UByte", PrimitiveKind.BYTE)
    override fun getDescriptor(): SerialDescriptor = desc
    /**
     * For example, 200 is written as -56 and read back as 200.
     */
    override fun serialize(encoder: Encoder, value: UByte) = encoder.encodeByte(value.toByte())
    override fun deserialize(decoder: Decoder): UByte = decoder.decodeByte().toUByte()
}

/** A Duration goes on the wire as its ISO-8601 text, such as "PT1H30M". */
object DurationSerializer : KSerializer<Duration> {
    private val desc = PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING)
    override fun getDescriptor(): SerialDescriptor = desc
    override fun serialize(encoder: Encoder, value: Duration) = encoder.encodeString(value.toIsoString())
    /**
     * Text that is not a valid ISO-8601 duration makes parseIsoString throw
     * IllegalArgumentException.
     */
    override fun deserialize(decoder: Decoder): Duration = Duration.parseIsoString(decoder.decodeString())
}

/** The elements of an array read so far; [toArray] makes the array of them. */
class ElementsBuilder(private val toArray: (List<Any?>) -> Any) : ValueHolder() {
    val elements = ArrayList<Any?>()
    /**
     * toArray runs on each call, so every payload is a new array of the elements held at that
     * moment.
     */
    override fun getPayload(): Any = toArray(elements)
    override fun getValue(): Int = elements.size
    /**
     * Only reserves room; the element count that getValue reports stays unchanged.
     */
    override fun setValue(capacity: Int) = elements.ensureCapacity(capacity)
}

/**
 * An array serializer of the SerializerBase kind that reads and writes each element through the
 * element's own serializer.
 */
open class PrimitiveArraySerializer(
    private val elementSerializer: KSerializer<*>,
    private val sizeOf: (Any) -> Int,
    private val elementAt: (Any, Int) -> Any?,
    private val toArray: (List<Any?>) -> Any,
) : SerializerBase(elementSerializer) {
    override fun getSize(array: Any): Int = sizeOf(array)

    /**
     * Decodes the element through the element serializer with no previous value and appends it, so
     * elements keep the order in which they arrive; index only names the descriptor element, and
     * checkIndex is not consulted.
     */
    override fun writeElement(decoder: CompositeDecoder, index: Int, builder: Any, checkIndex: Boolean) {
        (builder as ElementsBuilder).elements.add(decoder.decodeSerializableElement(descriptor, index, elementSerializer, null))
    }

    override fun toBuilder(array: Any): Any {
        val builder = ElementsBuilder(toArray)
        // The existing elements are copied first, so elements decoded later are appended after
        // them.
        for (i in 0 until sizeOf(array)) builder.elements.add(elementAt(array, i))
        return builder
    }

    override fun empty(): Any = toArray(emptyList())

    override fun serialize(encoder: CompositeEncoder, array: Any, size: Int) {
        // size is taken as given, so it must not exceed the array's length, or elementAt fails at
        // the first index past the end.
        for (i in 0 until size) encoder.encodeSerializableElement(descriptor, i, elementSerializer, elementAt(array, i))
    }
}

/**
 * Each array type supplies its element serializer and three casting lambdas; toArray copies the
 * list by index, so ['a', 'b'] becomes a CharArray of size 2, and a null or differently typed
 * entry makes the cast throw.
 */
object CharArraySerializer : PrimitiveArraySerializer(CharSerializer.INSTANCE,
    { (it as CharArray).size }, { a, i -> (a as CharArray)[i] }, { l -> CharArray(l.size) { l[it] as Char } })

object DoubleArraySerializer : PrimitiveArraySerializer(DoubleSerializer,
    { (it as DoubleArray).size }, { a, i -> (a as DoubleArray)[i] }, { l -> DoubleArray(l.size) { l[it] as Double } })

object PrimitiveLongArraySerializer : PrimitiveArraySerializer(LongSerializer.INSTANCE,
    { (it as LongArray).size }, { a, i -> (a as LongArray)[i] }, { l -> LongArray(l.size) { l[it] as Long } })

object IntArraySerializer : PrimitiveArraySerializer(IntSerialization.INSTANCE,
    { (it as IntArray).size }, { a, i -> (a as IntArray)[i] }, { l -> IntArray(l.size) { l[it] as Int } })

object ShortArraySerializer : PrimitiveArraySerializer(ShortSerializer.INSTANCE,
    { (it as ShortArray).size }, { a, i -> (a as ShortArray)[i] }, { l -> ShortArray(l.size) { l[it] as Short } })

object BooleanArraySerializer : PrimitiveArraySerializer(BooleanSerializer.INSTANCE,
    { (it as BooleanArray).size }, { a, i -> (a as BooleanArray)[i] }, { l -> BooleanArray(l.size) { l[it] as Boolean } })
