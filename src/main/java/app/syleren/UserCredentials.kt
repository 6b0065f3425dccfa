/*
 * Holds a user id, its type and a password as a char array. equals and hashCode are overridden so
 * the array counts by content.
 */
package app.syleren

data class UserCredentials(
    val userId: String?,
    val password: CharArray,
    val userIdType: UserIdType,
) {
    // The password array is compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UserCredentials
        if (userId != other.userId) return false
        if (!password.contentEquals(other.password)) return false
        return userIdType == other.userIdType
    }

    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        // contentHashCode matches contentEquals, so equal credentials always hash alike.
        result = 31 * result + password.contentHashCode()
        result = 31 * result + userIdType.hashCode()
        return result
    }
}
