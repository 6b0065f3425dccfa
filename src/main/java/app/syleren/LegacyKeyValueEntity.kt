/*
 * Gives a key and byte-array pair value semantics. equals and hashCode compare the array by
 * content rather than by reference, so entities holding equal bytes match in sets and maps.
 */
package app.syleren

class LegacyKeyValueEntity(
    val key: String,
    val value: ByteArray?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LegacyKeyValueEntity

        if (key != other.key) return false
        // Two null values count as equal, but a null and a non-null value never do.
        if (value != null) {
            if (other.value == null) return false
            if (!value.contentEquals(other.value)) return false
        } else if (other.value != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (value?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LegacyKeyValueEntity(key=$key, value=${value.contentToString()})"
    }
}
