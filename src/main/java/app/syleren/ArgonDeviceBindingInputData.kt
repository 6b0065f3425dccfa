/*
 * Holds the three byte arrays that bind a device to Argon input. Equality goes by array contents,
 * and hasAllFields reports whether none of the arrays is empty.
 */
package app.syleren

/**
 * Argon input together with the salt and the AES init vector for the password.
 */
class ArgonDeviceBindingInputData(
    val input: ByteArray,
    val argonSalt: ByteArray,
    val argonPasswordAesIv: ByteArray
) : Sentinel {
    fun hasAllFields(): Boolean {
        return input.isNotEmpty() && argonSalt.isNotEmpty() && argonPasswordAesIv.isNotEmpty()
    }

    /**
     * equals and hashCode compare array contents rather than references, so two instances built
     * from equal bytes match as set or map keys. Both must cover the same three arrays to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ArgonDeviceBindingInputData

        if (!input.contentEquals(other.input)) return false
        if (!argonSalt.contentEquals(other.argonSalt)) return false
        if (!argonPasswordAesIv.contentEquals(other.argonPasswordAesIv)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = input.contentHashCode()
        result = 31 * result + argonSalt.contentHashCode()
        result = 31 * result + argonPasswordAesIv.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ArgonDeviceBindingInputData(input=${input.contentToString()}, argonSalt=${argonSalt.contentToString()}, argonPasswordAesIv=${argonPasswordAesIv.contentToString()})"
    }
}
