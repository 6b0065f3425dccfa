/*
 * Reads a legacy encrypted store and exposes it through the newer storage interfaces. initialize
 * opens the database and puts it, with a LegacyCryptoService, into the Binding held in repo. The
 * single-value getters go through Binding.read, which finds a row by its encrypted key and
 * decrypts the value. getConnections lists encrypted ids from table A2, decrypts them, and
 * deserializes each row's blob into a legacy connection that it maps to an Account. Most other
 * overrides throw IllegalStateException, and clearCrypto drops the keys and closes the database.
 */
package app.syleren

import android.app.Application
import android.content.Context
import app.guard.StringLookup
import app.syleren.StringTable
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection
import com.jaldavik.mobile.android.syleren.persistence.legacy.model.LegacyBaseConnection
import com.jaldavik.mobile.android.syleren.persistence.legacy.model.LegacySyleRenConnection
import com.jaldavik.mobile.android.syleren.persistence.legacy.persistence.LegacySyleRenDb
import java.io.ByteArrayInputStream

class SyleRenStore(
    val application: Application,
    val cryptoUtil: CryptoUtil,
    val serviceLocator: ClientConfig2
) : KeyStorage, RequestBuilder2, SyleRenConnectionDao {

    /**
     * These three lateinit fields are set only by initialize. Any reader called before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var legacyDbManager: SyleRenDbHolder
    lateinit var legacyAppCryptoService: LegacyCryptoService
    lateinit var repo: Binding
    /**
     * Opened at construction, independent of initialize. It is used only by getSessionToken.
     */
    val preferences = application.getSharedPreferences(StringLookup.decode(999), Context.MODE_PRIVATE)

    /**
     * The value is stored as decimal text, so bytes "3" give 3. A missing value gives 0, and
     * non-numeric text throws NumberFormatException.
     */
    override fun getAttemptCount(): Int = repo.read("D16")?.decodeToString()?.toInt() ?: 0

    override fun getConnections(): List<Account> {
        // A null db throws the same exception that an uninitialized lateinit would.
        val dao = ((repo.dbHolder as SyleRenDbHolder).db
            ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")).connectionDao
        // Column a holds encrypted text, and the query compares for equality. Rows match only when
        // encryptToString yields the same text for the same input as when they were written.
        val typeKey = repo.cryptoService.encryptToString("D6".toByteArray())
        // The first argument equals the number of placeholders: 1 here and 2 in the per-row query.
        val query = QueryStatement.create(1, "SELECT b FROM A2 WHERE a = ?")
        query.bindString(1, typeKey)
        dao.database.assertNotSuspendingTransaction()
        val cursor = QueryRunner.query(dao.database, query, false)
        // finally closes the cursor and releases the statement even when reading a row throws.
        val encryptedIds = try {
            val list = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
            list
        } finally {
            cursor.close()
            query.release()
        }
        // Each column value is turned into bytes by CryptoUtil.decode and then decrypted (aesCrypt
        // with false). The keys' !! throws once clearCrypto has nulled them.
        val ids = encryptedIds.map { data ->
            val cryptoService = repo.cryptoService
            val bytes = CryptoUtil.decode(data)
            String(cryptoService.cryptoUtil.aesCrypt(false, bytes, cryptoService.key1!!, cryptoService.key2!!))
        }
        val connections = ArrayList<Account>()
        // Several rows can carry the same id. distinct loads each id once, in first-seen order.
        for (connectionId in ids.distinct()) {
            var connection = LegacySyleRenConnection()
            val rowDao = ((repo.dbHolder as SyleRenDbHolder).db
                ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")).connectionDao
            val rowTypeKey = repo.cryptoService.encryptToString("D6".toByteArray())
            // The plain id is encrypted again so it can be compared against column b.
            val rowIdKey = repo.cryptoService.encryptToString(connectionId.toByteArray())
            val rowQuery = QueryStatement.create(2, "SELECT * FROM A2 WHERE a = ? AND b = ?")
            rowQuery.bindString(1, rowTypeKey)
            rowQuery.bindString(2, rowIdKey)
            rowDao.database.assertNotSuspendingTransaction()
            val rowCursor = QueryRunner.query(rowDao.database, rowQuery, false)
            val row = try {
                // Each of these throws if the column is missing from the result.
                val columnA = CursorHelper.getColumnIndexOrThrow(rowCursor, "a")
                val columnB = CursorHelper.getColumnIndexOrThrow(rowCursor, "b")
                val columnC = CursorHelper.getColumnIndexOrThrow(rowCursor, "c")
                // Only the first matching row is used. No row gives a null row.
                if (rowCursor.moveToFirst()) {
                    val a = rowCursor.getString(columnA)
                    val b = rowCursor.getString(columnB)
                    val blob = if (rowCursor.isNull(columnC)) null else rowCursor.getBlob(columnC)
                    DataRow(blob, a, b)
                } else {
                    null
                }
            } finally {
                rowCursor.close()
                rowQuery.release()
            }
            val encrypted = row?.blob
            // No row, or a null c column, leaves decrypted null. ByteArrayInputStream then throws
            // NullPointerException and ends the whole listing.
            val decrypted = if (encrypted != null) {
                val cryptoService = repo.cryptoService
                cryptoService.cryptoUtil.aesCrypt(false, encrypted, cryptoService.key1!!, cryptoService.key2!!)
            } else {
                null
            }
            val stream = ByteArrayInputStream(decrypted)
            val input = LegacyObjectInputStream(stream)
            // The stored object must be a LegacySyleRenConnection; any other LegacyBaseConnection
            // fails the cast below with ClassCastException.
            val base = input.readObject() as LegacyBaseConnection
            // The streams are closed only after readObject returns.
            input.close()
            stream.close()
            connection = base as LegacySyleRenConnection
            val displayName = connection.connectionName
            // id and deviceId must be set, otherwise the whole listing throws. The legacy model's
            // fields in the stream's order: the server URL is the gateway's, the user id goes last,
            // the long after the push-TAN URL is the key version, the int after the device id the state.
            val contract = GatewayConnectionModel(connection.serverUrl!!, connection.deviceId!!, "1", connection.bankCode, connection.userId)
            // The long is passed on as decimal text, for example 5 becomes "5".
            val keyVersion = connection.lastSyncTime.toString()
            val cryptoData = connection.cryptoData
            // Null key or IV data throws NullPointerException for the whole listing.
            val material = CryptoMaterial(keyVersion, cryptoData.keyData!!, cryptoData.ivData!!)
            connections.add(
                Account(connectionId, displayName, contract, material, ConnectionState.fromValue(connection.visDataVersion))
            )
        }
        return connections
    }

    override suspend fun getAccountById(syleRenId: Long): Nothing = throw IllegalStateException()

    override fun getNonce(): ByteArray = throw IllegalStateException()

    override fun getTimestamp(): Long = throw IllegalStateException()

    override suspend fun hasConnection(id: Long): Nothing = throw IllegalStateException()

    override fun updateLabel(id: Long, label: String): Unit = throw IllegalStateException()

    override fun removeConnection(id: Long): Unit = throw IllegalStateException()

    override fun reset(): Unit = throw IllegalStateException()

    /**
     * A missing row or value throws NullPointerException here, as it does in getSeed.
     */
    override fun getSerial(): ByteArray = repo.read("D1")!!

    override suspend fun insertTan(action: ApprovalRequest): Nothing = throw IllegalStateException()

    override fun setAttemptCount(value: Int): Unit = throw IllegalStateException()

    override fun setSeed(bytes: ByteArray): Unit = throw IllegalStateException()

    override fun getTanString(): String {
        var connection = LegacyBaseConnection()
        // A missing D4 value makes ByteArrayInputStream throw NullPointerException. The object
        // read is cast to LegacyBaseConnection, and a null serverUrl also throws.
        val stream = ByteArrayInputStream(repo.read("D4"))
        val input = LegacyObjectInputStream(stream)
        connection = input.readObject() as LegacyBaseConnection
        input.close()
        stream.close()
        return connection.serverUrl!!
    }

    override fun getRetryCount(): Int = throw IllegalStateException()

    override fun setSerial(value: ByteArray): Unit = throw IllegalStateException()

    /**
     * Decimal text, as in getAttemptCount. A missing value gives 0.
     */
    override fun getTanCounter(): Int = repo.read("D5")?.decodeToString()?.toInt() ?: 0

    override fun getConnectionById(id: Long): Connection = throw IllegalStateException()

    override fun wipe(): Unit = throw IllegalStateException()

    override fun isTrueFlag(): Boolean = throw IllegalStateException()

    override fun setRetryLimit(value: Int): Unit = throw IllegalStateException()

    override fun save(): Unit = throw IllegalStateException()

    override fun getFlag(): Boolean {
        // String.toBoolean is true only for "true" in any letter case, and any other stored text
        // gives false. With no value, the config default is used. The cast throws
        // ClassCastException if serviceLocator is not an AppConfig.
        return repo.read("D13")?.decodeToString()?.toBoolean() ?: run {
            (serviceLocator as AppConfig)
                .getConfig().timeout.defaultImmediateTimeout
        }
    }

    /**
     * A missing value gives an empty array, not null. getChallenge behaves the same way.
     */
    override fun getTanBytes(): ByteArray = repo.read("D14") ?: ByteArray(0)

    override fun setTanBytes(value: ByteArray): Unit = throw IllegalStateException()

    override fun getPublicKey(): ByteArray = throw IllegalStateException()

    override fun setChallenge(value: ByteArray): Unit = throw IllegalStateException()

    override fun setTanIndexValue(value: Int): Unit = throw IllegalStateException()

    override fun lockStore(): Unit = throw IllegalStateException()

    override fun getSecret(): ByteArray = throw IllegalStateException()

    override suspend fun deleteConnectionSuspending(connId: Long): Nothing = throw IllegalStateException()

    override suspend fun deleteConnection(id: Long): Nothing = throw IllegalStateException()

    override fun setSessionToken(value: String): Unit = throw IllegalStateException()

    override fun getChallenge(): ByteArray = repo.read("D15") ?: ByteArray(0)

    override fun setLongStored(value: Long): Unit = throw IllegalStateException()

    override fun setSessionKey(bytes: ByteArray): Unit = throw IllegalStateException()

    override fun getTanAttempts(): Int {
        // Decimal text. A missing value falls back to the config's defaultTimeout, under the same
        // AppConfig cast as getFlag.
        return repo.read("D12")?.decodeToString()?.toInt() ?: run {
            (serviceLocator as AppConfig)
                .getConfig().timeout.defaultTimeout
        }
    }

    override fun getCounter(): Int = throw IllegalStateException()

    override fun getLastUsed(): Long = throw IllegalStateException()

    override fun getAllConnections(): Nothing = throw IllegalStateException()

    override fun isActive(): Boolean = throw IllegalStateException()

    override suspend fun deleteConnectionById(id: Long): Nothing = throw IllegalStateException()

    override fun setKeyMaterial(bytes: ByteArray): Unit = throw IllegalStateException()

    override fun setTrueFlag(): Unit = throw IllegalStateException()

    override fun getLongValue(): Long = throw IllegalStateException()

    override fun setFlagValue(value: Boolean): Unit = throw IllegalStateException()

    override fun saveConnection(
        deviceId: String, contractId: String, contractHolder: String, blz: String, enabled: Boolean
    ): Unit = throw IllegalStateException()

    override fun setTanLength(value: Int): Unit = throw IllegalStateException()

    override fun getTanIndex(): Int = throw IllegalStateException()

    override fun setPublicKey(value: ByteArray): Unit = throw IllegalStateException()

    override fun setFlagOn(value: Boolean): Unit = throw IllegalStateException()

    override fun getSettings(): Nothing = throw IllegalStateException()

    override fun setTimestamp(value: Long): Unit = throw IllegalStateException()

    override fun setCounter(value: Int): Unit = throw IllegalStateException()

    override fun getConnectionByName(name: String): Connection = throw IllegalStateException()

    override suspend fun insertConnection(connection: Account): Nothing = throw IllegalStateException()

    override fun deactivate(): Unit = throw IllegalStateException()

    override suspend fun getConnectionBySyleRenId(fcmSenderId: String): Nothing = throw IllegalStateException()

    override fun setTanCounter(value: Int): Unit = throw IllegalStateException()

    override fun isRegistered(): Boolean = throw IllegalStateException()

    override fun getSessionToken(): String {
        // Comes from preferences, not from the database. A missing key gives an empty string.
        return preferences.getString("regId", "") ?: ""
    }

    override fun putSettings(settings: Map<*, *>): Unit = throw IllegalStateException()

    override fun setTanAttempts(value: Int): Unit = throw IllegalStateException()

    override fun storeLabel(id: Long, label: String): Unit = throw IllegalStateException()

    override fun getDeviceName(): String = throw IllegalStateException()

    override fun setLocked(locked: Boolean, timestamp: Long): Unit = throw IllegalStateException()

    override fun setNonce(value: ByteArray): Unit = throw IllegalStateException()

    override fun getSessionKey(): ByteArray = throw IllegalStateException()

    override fun getSeed(): ByteArray = repo.read("D2")!!

    override fun isFlagOn(): Boolean = throw IllegalStateException()

    override fun setDeviceName(value: String): Unit = throw IllegalStateException()

    override fun setActive(active: Boolean, timestamp: Long): Unit = throw IllegalStateException()

    override fun setTanString(value: String): Unit = throw IllegalStateException()

    override fun getExpiry(): Long = throw IllegalStateException()

    override fun isLocked(): Boolean = throw IllegalStateException()

    // The database key wrapping came after the legacy store, which has none of it.
    override fun loadCipherText(): ByteArray = throw IllegalStateException()

    override fun saveCipherText(value: ByteArray): Unit = throw IllegalStateException()

    override fun loadSalt(): ByteArray = throw IllegalStateException()

    override fun saveSalt(value: ByteArray): Unit = throw IllegalStateException()

    override fun loadIv(): ByteArray = throw IllegalStateException()

    override fun saveIv(value: ByteArray): Unit = throw IllegalStateException()

    override fun loadEncryptedDek(): ByteArray = throw IllegalStateException()

    override fun loadPublicKey(): ByteArray = throw IllegalStateException()

    fun clearCrypto() {
        // After this, every decrypting read throws NullPointerException at key1!! or key2!!.
        legacyAppCryptoService.sessionKey = null
        legacyAppCryptoService.key1 = null
        legacyAppCryptoService.key2 = null

        // A null db is skipped by the safe calls, and a closed one is not closed again.
        if (legacyDbManager.db?.isOpen() == true) {
            legacyDbManager.db?.close()
        }
    }

    override suspend fun getAllConnectionsWithTans(): Nothing = throw IllegalStateException()

    fun initialize() {
        // Order matters: the database is built and stored on the holder before the holder goes
        // into repo. The database file is syleren.db.
        val dbHolder = SyleRenDbHolder(application)
        legacyDbManager = dbHolder
        val builder = DatabaseFactory.builder(dbHolder.context, LegacySyleRenDb::class.java, "syleren.db")
        // Set before build, so the built database has it.
        builder.allowMainThread = true
        dbHolder.db = builder.build() as LegacySyleRenDb
        legacyAppCryptoService = LegacyCryptoService(cryptoUtil, StringTable(application))
        // repo is filled last. Every reader goes through it, which is why all of them need
        // initialize first.
        repo = Binding()
        repo.dbHolder = legacyDbManager
        repo.cryptoService = legacyAppCryptoService
    }
}

/**
 * The legacy store's value under key, from its unscoped table A1: the row is found by the
 * encrypted key (b) and its value (c) decrypted; null when there is no row or no value.
 */
private fun Binding.read(key: String): ByteArray? {
    // A null db throws, as it does in getConnections.
    val dao = ((dbHolder as SyleRenDbHolder).db
        ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")).connectionDao
    val query = QueryStatement.create(1, "SELECT c FROM A1 WHERE b = ?")
    // The key is matched in encrypted form against column b.
    query.bindString(1, cryptoService.encryptToString(key.toByteArray()))
    dao.database.assertNotSuspendingTransaction()
    val cursor = QueryRunner.query(dao.database, query, false)
    val encrypted = try {
        // Only the first row counts. A null c column gives null, the same as no row.
        if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getBlob(0) else null
    } finally {
        cursor.close()
        query.release()
    }
    // Decryption uses key1 and key2, and !! throws after clearCrypto has nulled them.
    return encrypted?.let { cryptoService.cryptoUtil.aesCrypt(false, it, cryptoService.key1!!, cryptoService.key2!!) }
}
