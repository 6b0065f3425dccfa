/*
 * unlockDatabase returns its Boolean directly, while unlockAndRewrap suspends and takes a key or a
 * key file. Both carry the emitStateConflict flag, and authMode may be null.
 */
package app.syleren

import com.jaldavik.mobile.android.syleren.persistence.database.SyleRenDatabase

/**
 * Hands out the current database once it has been opened with its key, and opens it.
 */
interface DatabaseProvider {
    var syleRenDatabase: SyleRenDatabase
    var authMode: AuthMethod?
    val isDatabaseReady: Boolean

    fun unlockDatabase(compositeKey: ByteArray, emitStateConflict: Boolean): Boolean

    suspend fun unlockAndRewrap(keyOrKeyFile: ByteArray, emitStateConflict: Boolean): Boolean
}
