/*
 * Carries an input byte array alongside its hash, and overrides equality, hashing and printing so
 * that two instances match by array contents rather than by array identity.
 */
package sf

import app.syleren.Sentinel

class PromonDeviceBindingInputData(
    val input: ByteArray,
    val inputHash: ByteArray
) : Sentinel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance never equals a subclass instance.
        if (other?.javaClass != javaClass) return false

        other as PromonDeviceBindingInputData

        if (!input.contentEquals(other.input)) return false
        if (!inputHash.contentEquals(other.inputHash)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = input.contentHashCode()
        result = 31 * result + inputHash.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "PromonDeviceBindingInputData(input=${input.contentToString()}, inputHash=${inputHash.contentToString()})"
    }
}
