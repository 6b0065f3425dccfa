/*
 * Runs the unlock, rewrap and open operations of the SyleRenUnlocker reached through
 * unlocker.unlocker and turns their Boolean outcome into PasswordSuccess(true), or into an
 * ErrorResult holding app error 10030 on failure. storeTan and storeTanWithKey also hand the key
 * to tanStore.tanBytes when the open succeeds, then wipe that key array through crypto in every
 * case. encodePassword turns a typed password into a derived key, and executeUnlock runs any
 * suspend unlock operation, mapping StorageException codes to app error codes.
 */
package app.syleren

import java.nio.CharBuffer
import java.nio.charset.Charset
import java.util.Arrays

/**
 * Runs the unlock operations of [SyleRenUnlocker] and maps their outcome to an [ApprovalResult].
 */
class AuthGateway(
    val unlocker: TanStoreHolder,
    private val tanStore: RequestBuilder2,
    private val crypto: CryptoUtil,
) {
    /**
     * With emitStateConflict false, a successful unlockDatabase replaces the held database and
     * sets authMode to BIOMETRIC; the unlocker wipes compositeKey itself.
     */
    suspend fun unlockWithKey(compositeKey: ByteArray): ApprovalResult =
        if ((unlocker.unlocker as SyleRenUnlocker).unlockDatabase(compositeKey, emitStateConflict = false)) {
            PasswordSuccess(true)
        } else {
            ErrorResult(listOf(GatewayError(10030, origin = ErrorOrigin.APP)))
        }

    /**
     * derivedKey goes into the key input and compositeKey is the data that gets encrypted;
     * rewrapKeys wipes both arrays in its finally block, whatever the outcome.
     */
    suspend fun verifyPassword(
        derivedKey: ByteArray,
        compositeKey: ByteArray,
    ): ApprovalResult =
        if ((unlocker.unlocker as SyleRenUnlocker).rewrapKeys(derivedKey, compositeKey)) {
            PasswordSuccess(true)
        } else {
            ErrorResult(listOf(GatewayError(10030, origin = ErrorOrigin.APP)))
        }

    /**
     * Does nothing when no open database is held; clearing authMode records that no unlock method
     * is currently active.
     */
    fun closeDatabase() {
        val u = unlocker.unlocker as SyleRenUnlocker
        if (u.isDatabaseReady) {
            u.syleRenDatabase.close()
            u.authMode = null
        }
    }

    /**
     * decryptAndOpen decrypts the stored ciphertext using ctFile and rewraps the result under
     * derivedKey; it always wipes ctFile.
     */
    suspend fun verifyAndOpen(
        ctFile: ByteArray,
        derivedKey: ByteArray,
    ): ApprovalResult =
        if ((unlocker.unlocker as SyleRenUnlocker).decryptAndOpen(ctFile, derivedKey)) {
            PasswordSuccess(true)
        } else {
            ErrorResult(listOf(GatewayError(10030, origin = ErrorOrigin.APP)))
        }

    suspend fun storeTan(
        compositeKey: ByteArray,
        emitStateConflict: Boolean,
    ): ApprovalResult {
        val result = (unlocker.unlocker as SyleRenUnlocker).openDatabase(compositeKey, emitStateConflict)
        if (result) {
            tanStore.tanBytes = compositeKey
        }
        // The wipe runs on both success and failure, so the caller must not reuse compositeKey
        // after this call.
        crypto.wipe(compositeKey)
        return if (result) {
            PasswordSuccess(true)
        } else {
            ErrorResult(listOf(GatewayError(10030, origin = ErrorOrigin.APP)))
        }
    }

    suspend fun storeTanWithKey(
        keyFile: ByteArray,
        derivedKey: ByteArray,
    ): ApprovalResult {
        val result = (unlocker.unlocker as SyleRenUnlocker).openWithFallbackKey(keyFile, derivedKey)
        if (result) {
            tanStore.tanBytes = derivedKey
        }
        // derivedKey is wiped here after a success; on failure openWithFallbackKey has already
        // wiped it, and this call wipes it again.
        crypto.wipe(derivedKey)
        return if (result) {
            PasswordSuccess(true)
        } else {
            ErrorResult(listOf(GatewayError(10030, origin = ErrorOrigin.APP)))
        }
    }

    /**
     * Encodes the chars as UTF-8 without building an intermediate String, derives the key through
     * crypto, then wipes the password array.
     */
    fun encodePassword(password: CharArray): ByteArray {
        val charBuffer = CharBuffer.wrap(password)
        val byteBuffer = Charset.forName("UTF-8").encode(charBuffer)
        // Only the bytes between position and limit are copied, because the encoder's backing
        // array can be longer than the encoded content.
        val bytes = Arrays.copyOfRange(byteBuffer.array(), byteBuffer.position(), byteBuffer.limit())
        // Zeroes the encoder's backing array so the plain UTF-8 bytes do not stay in that buffer.
        Arrays.fill(byteBuffer.array(), 0.toByte())
        val derivedKey = crypto.deriveKey(bytes)
        SecureArrays.wipe(password)
        return derivedKey
    }

    /**
     * Runs the operation on key and maps true to PasswordSuccess(true) and false to error 10030;
     * non-storage exceptions also become 10030.
     */
    suspend fun executeUnlock(
        key: ByteArray,
        operation: suspend (ByteArray) -> Boolean,
    ): ApprovalResult = try {
        if (operation(key)) {
            PasswordSuccess(true)
        } else {
            ErrorResult(listOf(GatewayError(10030, origin = ErrorOrigin.APP)))
        }
    } catch (e: Exception) {
        if (e is StorageException) {
            val info = e as StorageErrorInfo
            // Fatal storage errors are rethrown unchanged, so only non-fatal ones become an
            // ErrorResult.
            if (info.isFatal) throw e
            // Maps the storage error code to the app's error code
            val code = when (info.code) {
                // 305 is listed apart but yields the same app code as 301 to 303. For example, 302
                // gives 10043, 150 falls to else and gives 10000, and statusCode always keeps the
                // raw storage code.
                305 -> 10043
                100, 101, 102, 103 -> 10041
                200, 201, 202, 203 -> 10042
                301, 302, 303 -> 10043
                400, 401, 402, 403, 404 -> 10044
                else -> 10000
            }
            ErrorResult(listOf(GatewayError(code, origin = ErrorOrigin.APP_PROMON, statusCode = info.code)))
        } else {
            ErrorResult(listOf(GatewayError(10030, origin = ErrorOrigin.APP)))
        }
    }

    companion object
}
