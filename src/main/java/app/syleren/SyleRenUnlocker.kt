/*
 * Holds the SQLCipher-backed SyleRenDatabase and the wrapped key material kept in keyStore. A key
 * is wrapped by running cipher, as CipherEngine2, with ArgonDeviceBindingInputData made of a key,
 * a 32-byte salt and a 16-byte IV, and every rewrap generates a fresh salt and IV and saves the
 * salt, IV and ciphertext in that order. A database is opened by setting a SupportFactory built
 * from a key on databaseFactory and then building it, and authMode records how the database was
 * unlocked. Most operations turn exceptions into false and wipe key arrays in finally blocks.
 */
package app.syleren

import com.jaldavik.mobile.android.syleren.persistence.database.SyleRenDatabase
import net.sqlcipher.database.SupportFactory

class SyleRenUnlocker(
    private val databaseFactory: DatabaseHolder,
    private val keyStore: KeyStorage,
    private val crypto: CryptoUtil,
    private val cipher: CertificateStore,
) : DatabaseProvider {

    override lateinit var syleRenDatabase: SyleRenDatabase
    override var authMode: AuthMethod? = null

    /**
     * isInitialized is checked first so that reading the lateinit property before any unlock gives
     * false instead of throwing.
     */
    override val isDatabaseReady: Boolean
        get() = ::syleRenDatabase.isInitialized && syleRenDatabase.isOpen()

    /** The open database; asking before it has been unlocked is a programming error. */
    fun requireDatabase(): SyleRenDatabase {
        check(isDatabaseReady) { "The database has not been unlocked" }
        return syleRenDatabase
    }

    /**
     * The stored ciphertext, salt and IV form the key input and ctFile is the data that gets
     * decrypted; the recovered bytes go to rewrapKeys, which wipes them together with derivedKey.
     */
    suspend fun decryptAndOpen(
        ctFile: ByteArray,
        derivedKey: ByteArray,
    ): Boolean =
        try {
            val ks = keyStore
            val keyInput = ArgonDeviceBindingInputData(
                ks.loadCipherText(),
                ks.loadSalt(),
                ks.loadIv(),
            )
            val ecKeyBytes = (cipher as CipherEngine2).process(encrypt = false, keyInput, ctFile)
            rewrapKeys(ecKeyBytes, derivedKey)
        } catch (e: Exception) {
            false
        } finally {
            crypto.wipe(ctFile)
        }

    /**
     * The salt, IV and ciphertext are saved only after encryption returns, so an encryption
     * failure leaves the stored parameters as they were. Both input arrays are wiped whether or
     * not the rewrap succeeds.
     */
    fun rewrapKeys(
        ecKeyBytes: ByteArray,
        derivedKey: ByteArray,
    ): Boolean =
        try {
            val ks = keyStore
            val newSalt = crypto.randomBytes(32)
            val newIv = crypto.randomBytes(16)
            val keyInput = ArgonDeviceBindingInputData(
                ecKeyBytes,
                newSalt,
                newIv,
            )
            val ctForFile = (cipher as CipherEngine2).process(encrypt = true, keyInput, derivedKey)
            ks.saveSalt(newSalt)
            ks.saveIv(newIv)
            ks.saveCipherText(ctForFile)
            true
        } catch (e: Exception) {
            false
        } finally {
            crypto.wipe(derivedKey)
            crypto.wipe(ecKeyBytes)
        }

    fun openDatabase(
        derivedKey: ByteArray,
        emitStateConflict: Boolean,
    ): Boolean =
        try {
            // The factory receives a copy, so it does not share an array with callers such as
            // storeTan, which wipe derivedKey afterwards.
            databaseFactory.openHelperFactory = SupportFactory(derivedKey.copyOf())
            syleRenDatabase = databaseFactory.build() as SyleRenDatabase
            val writableDb = syleRenDatabase.openHelper().writableDatabase
            val isOpen = writableDb.isOpen
            if (isOpen) {
                // The flag only chooses which method is recorded: true records BIOMETRIC and false
                // records PASSWORD. authMode is left unchanged when the handle is not open.
                authMode = if (emitStateConflict) {
                    AuthMethod.BIOMETRIC
                } else {
                    AuthMethod.PASSWORD
                }
            }
            isOpen
        } catch (e: Exception) {
            false
        }

    /**
     * Wraps keyFile under derivedKey with a fresh salt and IV, stores the result, then opens the
     * database with derivedKey. derivedKey is wiped here only on failure, while keyFile is always
     * wiped.
     */
    fun openWithFallbackKey(
        keyFile: ByteArray,
        derivedKey: ByteArray,
    ): Boolean =
        try {
            val ks = keyStore
            val newSalt = crypto.randomBytes(32)
            val newIv = crypto.randomBytes(16)
            val keyInput = ArgonDeviceBindingInputData(
                derivedKey,
                newSalt,
                newIv,
            )
            val ctForFile = (cipher as CipherEngine2).process(encrypt = true, keyInput, keyFile)
            ks.saveSalt(newSalt)
            ks.saveIv(newIv)
            ks.saveCipherText(ctForFile)
            databaseFactory.openHelperFactory = SupportFactory(derivedKey.copyOf())
            syleRenDatabase = databaseFactory.build() as SyleRenDatabase
            val writableDb = syleRenDatabase.openHelper().writableDatabase
            val isOpen = writableDb.isOpen
            if (isOpen) {
                authMode = AuthMethod.PASSWORD
            }
            isOpen
        } catch (e: Exception) {
            crypto.wipe(derivedKey)
            false
        } finally {
            crypto.wipe(keyFile)
        }

    /**
     * With emitStateConflict false, a successful writable open replaces syleRenDatabase and sets
     * authMode to BIOMETRIC. With it true, the key is only tested: the held database and authMode
     * stay as they are, and the result is the current readiness. For example, with the flag true
     * and nothing unlocked yet, valid is false, opened is null, and the method returns false.
     */
    override fun unlockDatabase(
        compositeKey: ByteArray,
        emitStateConflict: Boolean,
    ): Boolean {
        val opened = try {
            val tmpFactory = SupportFactory(compositeKey)
            databaseFactory.openHelperFactory = tmpFactory
            val db = databaseFactory.build() as SyleRenDatabase
            // With emitStateConflict the readable handle is closed by use and syleRenDatabase is
            // not replaced, so readiness reflects the database already held.
            val valid = if (emitStateConflict) {
                db.openHelper().readableDatabase.use {
                    isDatabaseReady
                }
            } else {
                db.openHelper().writableDatabase.isOpen
            }
            if (valid) db else null
        } catch (e: Exception) {
            null
        } finally {
            crypto.wipe(compositeKey)
        }

        if (opened != null) {
            if (!emitStateConflict) {
                syleRenDatabase = opened
            }
            val ready = isDatabaseReady
            if (ready && !emitStateConflict) {
                authMode = AuthMethod.BIOMETRIC
            }
            return ready
        }
        return false
    }

    /**
     * Recovers the database key by decrypting with keyOrKeyFile, using the current salt, IV and
     * ciphertext when all are present, or otherwise the older public key and encrypted key pair.
     * It then unlocks the database with that key. After an unlock through the older pair, it
     * re-wraps keyOrKeyFile under the recovered key in the current format, so the next call takes
     * the first branch.
     */
    override suspend fun unlockAndRewrap(
        keyOrKeyFile: ByteArray,
        emitStateConflict: Boolean,
    ): Boolean {
        val ks = keyStore
        var compositeKey: ByteArray? = null
        return try {
            val keyInput = ArgonDeviceBindingInputData(
                ks.loadCipherText(),
                ks.loadSalt(),
                ks.loadIv(),
            )
            // Falls back to the older key parameters when the current ones are incomplete
            val ecKeyBytes = if (keyInput.hasAllFields()) {
                keyInput
            } else {
                val encryptedDek = ks.loadEncryptedDek()
                WrappedKeyParams(ks.loadPublicKey(), encryptedDek)
            }.let { ki -> (cipher as CipherEngine2).process(encrypt = false, ki, keyOrKeyFile) }

            // The copy is needed because unlockDatabase wipes ecKeyBytes, while the key is still
            // needed for the rewrap below.
            compositeKey = ecKeyBytes.copyOf()
            val success = unlockDatabase(ecKeyBytes, emitStateConflict)
            if (!success) return false

            if (!emitStateConflict) {
                // This replaces the BIOMETRIC value that unlockDatabase has just set for this
                // case.
                authMode = AuthMethod.PASSWORD
            }
            if (keyInput.hasAllFields()) return success
            val newSalt = crypto.randomBytes(32)
            val newIv = crypto.randomBytes(16)
            val rewrapKeyInput = ArgonDeviceBindingInputData(
                compositeKey,
                newSalt,
                newIv,
            )
            val ctForFile = (cipher as CipherEngine2).process(encrypt = true, rewrapKeyInput, keyOrKeyFile)
            ks.saveSalt(newSalt)
            ks.saveIv(newIv)
            ks.saveCipherText(ctForFile)
            success
        } catch (e: Exception) {
            // Storage exceptions propagate so that a caller such as executeUnlock can map their
            // codes, and every other exception becomes false.
            if (e is StorageException) throw e
            false
        } finally {
            crypto.wipe(keyOrKeyFile)
            // compositeKey is still null when decryption failed, so only a copy that was actually
            // made gets wiped.
            compositeKey?.let { crypto.wipe(it) }
        }
    }

    companion object
}
