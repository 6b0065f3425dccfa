/*
 * Converts typed values to byte arrays and back, choosing the encoding from the Class held in a
 * CardTanEntryBinding key. Subclasses supply the storage through put, remove and get.
 */
package app.syleren

import java.nio.ByteBuffer

public abstract class TypedStore {
    public companion object {
        /**
         * Numbers use ByteBuffer's default big-endian order, so Int 258 becomes 00 00 01 02.
         * Boolean is stored as a 4-byte int, 1 or 0. String is UTF-8, and ByteArray is returned as
         * is. Branches are tried in order, so a key whose type is a supertype such as Any takes
         * the Boolean branch first. An unsupported type throws IllegalArgumentException.
         */
        public fun <T> toBytes(key: CardTanEntryBinding<T>, value: T): ByteArray {
            return if (key.type.isAssignableFrom(Boolean::class.javaObjectType)) {
                ByteBuffer.allocate(Int.SIZE_BYTES).putInt(if (value as Boolean) 1 else 0).array()
            } else if (key.type.isAssignableFrom(Int::class.javaObjectType)) {
                ByteBuffer.allocate(Int.SIZE_BYTES).putInt(value as Int).array()
            } else if (key.type.isAssignableFrom(Long::class.javaObjectType)) {
                ByteBuffer.allocate(Long.SIZE_BYTES).putLong(value as Long).array()
            } else if (key.type.isAssignableFrom(Float::class.javaObjectType)) {
                ByteBuffer.allocate(Float.SIZE_BYTES).putFloat(value as Float).array()
            } else if (key.type.isAssignableFrom(Double::class.javaObjectType)) {
                ByteBuffer.allocate(Double.SIZE_BYTES).putDouble(value as Double).array()
            } else if (key.type.isAssignableFrom(String::class.java)) {
                (value as String).toByteArray(Charsets.UTF_8)
            } else if (key.type.isAssignableFrom(ByteArray::class.java)) {
                value as ByteArray
            } else {
                throw IllegalArgumentException()
            }
        }

        /**
         * Reads from index 0 of a buffer as long as the input. An input shorter than the type's
         * width throws IndexOutOfBoundsException, and extra bytes are ignored. A Boolean is true
         * only for an int of exactly 1. An unsupported type returns key.defaultValue instead of
         * throwing.
         */
        public fun <T> fromBytes(key: CardTanEntryBinding<T>, bs: ByteArray): T {
            return if (key.type.isAssignableFrom(Boolean::class.javaObjectType)) {
                key.type.cast(ByteBuffer.allocate(bs.size).put(bs).getInt(0) == 1)!!
            } else if (key.type.isAssignableFrom(Int::class.javaObjectType)) {
                key.type.cast(ByteBuffer.allocate(bs.size).put(bs).getInt(0))!!
            } else if (key.type.isAssignableFrom(Long::class.javaObjectType)) {
                key.type.cast(ByteBuffer.allocate(bs.size).put(bs).getLong(0))!!
            } else if (key.type.isAssignableFrom(Float::class.javaObjectType)) {
                key.type.cast(ByteBuffer.allocate(bs.size).put(bs).getFloat(0))!!
            } else if (key.type.isAssignableFrom(Double::class.javaObjectType)) {
                key.type.cast(ByteBuffer.allocate(bs.size).put(bs).getDouble(0))!!
            } else if (key.type.isAssignableFrom(String::class.java)) {
                key.type.cast(bs.toString(Charsets.UTF_8))!!
            } else if (key.type.isAssignableFrom(ByteArray::class.java)) {
                key.type.cast(bs)!!
            } else {
                key.defaultValue
            }
        }
    }

    public abstract fun put(name: String, key: CardTanEntryBinding<*>, value: Any?)

    public abstract fun remove(key: CardTanEntryBinding<*>)

    public abstract operator fun get(name: String, key: CardTanEntryBinding<*>): Any?
}
