package app.syleren

/**
 * The older key parameters: the data encryption key wrapped for the device's public key. SyleRenUnlocker
 * falls back to them when the Argon salt, IV and ciphertext are not all stored yet.
 */
class WrappedKeyParams(
    val publicKey: ByteArray,
    val encryptedDek: ByteArray,
)
