/*
 * Room row holding a byte-array value under a scope and key, with equality, hashing and printing
 * based on the array's contents instead of its reference.
 */
package app.syleren

import androidx.room.Entity

/**
 * The composite key allows one row per key within each scope, while the same key may repeat across
 * scopes.
 */
@Entity(tableName = "KeyValue", primaryKeys = ["scope", "key"])
internal data class KeyValueEntity(
    val value: ByteArray,
    val scope: String,
    val key: String,
) {
    // the byte array is compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as KeyValueEntity
        if (scope != other.scope) return false
        if (key != other.key) return false
        if (!value.contentEquals(other.value)) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares, so rows that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = scope.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + value.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "KeyValueEntity(scope=" + scope + ", key=" + key + ", value=" + value.contentToString() + ")"
    }
}
