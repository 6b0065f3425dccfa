/*
 * Stores and loads connection rows and TAN approval rows. Every method gets its DAO by calling
 * requireDatabase().binding() on the provider and runs its work against that DAO's db. Reads map
 * cursor columns into a ConnectionEntity, which holds a nested GatewayConnectionEntity and a
 * CryptoDataEntity, and then turn it into an Account with toAccount. Writes go the other way: they
 * flatten an Account or ApprovalRequest into an entity and pass it to an insert adapter. Each
 * write runs between beginTransaction and endTransaction, and it commits only if
 * setTransactionSuccessful was reached.
 */
package app.syleren

import androidx.collection.LongSparseArray
import app.guard.StringLookup
import com.jaldavik.mobile.android.syleren.persistence.database.SyleRenDatabase
import com.jaldavik.mobile.android.syleren.persistence.entities.VisDataEntity

/**
 * Each method casts the provider to SyleRenUnlocker before asking for the database, so a provider
 * of any other type fails with ClassCastException on the first call.
 */
class SyleRenConnectionDaoImpl(val provider: DatabaseProvider) :
    SyleRenConnectionDao {

    /**
     * Returns one Account per row of the query, in cursor order. An empty result gives an empty
     * list.
     */
    override fun getAllConnections(): List<Account> {
        val unlocker = provider as SyleRenUnlocker
        val dao = unlocker.requireDatabase().binding()
        // The SQL comes from StringLookup by number and has no bound arguments. The column lookups
        // below throw if its result set lacks any of the named columns.
        val sql = StringLookup.get(2214)
        val query = QueryStatement.create(0, sql)
        dao.db.assertNotSuspendingTransaction()
        val cursor = QueryRunner.query(dao.db, query, false)
        val entities: ArrayList<ConnectionEntity>
        try {
            // Gateway and crypto fields come from columns whose names join a prefix and the field
            // name with no separator, e.g. gateway_connection plus gateway_url. These strings must
            // match the table columns exactly.
            val idIndex = CursorHelper.getColumnIndexOrThrow(cursor, "id")
            val syleRenIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "syleren_id")
            val tanMediumIndex = CursorHelper.getColumnIndexOrThrow(cursor, "tan_medium")
            val connectionStateIndex = CursorHelper.getColumnIndexOrThrow(cursor, "connection_state")
            val casMigrationFlagIndex = CursorHelper.getColumnIndexOrThrow(cursor, "cas_migration_flag")
            val gatewayUrlIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectiongateway_url")
            val gatewayIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectiongateway_id")
            val securityMethodIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectionsecurity_method")
            val blzIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectionblz")
            val bicIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectionbic")
            val keyVersionIndex = CursorHelper.getColumnIndexOrThrow(cursor, "crypto_datakey_version")
            val encKeyIndex = CursorHelper.getColumnIndexOrThrow(cursor, "crypto_dataenc_key")
            val sigKeyIndex = CursorHelper.getColumnIndexOrThrow(cursor, "crypto_datasig_key")
            // The list is presized to the cursor's row count, so it grows only if that count was
            // low.
            entities = ArrayList<ConnectionEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idIndex)
                val syleRenId = cursor.getString(syleRenIdIndex)
                // Only tan_medium, blz and bic are checked with isNull before reading. Every other
                // column is read directly.
                val tanMedium = if (cursor.isNull(tanMediumIndex)) null else cursor.getString(tanMediumIndex)
                val connectionState = cursor.getInt(connectionStateIndex)
                val casMigrationFlag = cursor.getInt(casMigrationFlagIndex)
                val gatewayUrl = cursor.getString(gatewayUrlIndex)
                val gatewayId = cursor.getString(gatewayIdIndex)
                val securityMethod = cursor.getString(securityMethodIndex)
                val blz = if (cursor.isNull(blzIndex)) null else cursor.getString(blzIndex)
                val bic = if (cursor.isNull(bicIndex)) null else cursor.getString(bicIndex)
                val gateway = GatewayConnectionEntity(gatewayUrl, gatewayId, securityMethod, blz, bic)
                val keyVersion = cursor.getString(keyVersionIndex)
                val encKey = cursor.getBlob(encKeyIndex)
                val sigKey = cursor.getBlob(sigKeyIndex)
                val cryptoData = CryptoDataEntity(keyVersion, encKey, sigKey)
                val entity = ConnectionEntity(id, syleRenId, tanMedium, gateway, cryptoData, connectionState, casMigrationFlag)
                entities.add(entity)
            }
        } finally {
            // This runs in finally, so the cursor is closed and the query released even when a
            // column lookup or row read throws.
            cursor.close()
            query.release()
        }
        // Entities are converted to Account only after the cursor is closed, so toAccount never
        // runs while the cursor is open.
        return entities.map { it.toAccount() }
    }

    /**
     * Binds the id to parameter 1 of the statement from deleteStatement and returns the row count
     * from executeUpdateDelete. The count is 0 when no row has that id.
     */
    override suspend fun deleteConnection(connectionId: Long): Int {
        val result: Int
        val unlocker = provider as SyleRenUnlocker
        val dao = unlocker.requireDatabase().binding()
        dao.db.assertNotSuspendingTransaction()
        val statement = dao.deleteStatement.acquire()
        statement.bindLong(1, connectionId)
        try {
            // beginTransaction sits inside the outer try, so the statement goes back to
            // deleteStatement even if starting or ending the transaction throws.
            dao.db.beginTransaction()
            try {
                result = statement.executeUpdateDelete()
                dao.db.setTransactionSuccessful()
            } finally {
                dao.db.endTransaction()
            }
        } finally {
            // The acquired statement must be released to the same holder it came from. Releasing
            // it elsewhere would leave deleteStatement without its statement.
            dao.deleteStatement.release(statement)
        }
        return result
    }

    /**
     * Throws NullPointerException from !! when getConnectionById finds no row. Call hasConnection
     * first if the id may be absent.
     */
    override suspend fun getAccountById(connectionId: Long): Account {
        val unlocker = provider as SyleRenUnlocker
        val result = unlocker.requireDatabase().binding().getConnectionById(connectionId)
        return result!!.toAccount()
    }

    /**
     * Turns the approval into a TanEntityRecord and inserts it in its own transaction. It returns
     * the Long result of tanInsertAdapter.insert.
     */
    override suspend fun insertTan(approval: ApprovalRequest): Long {
        val result: Long
        val unlocker = provider as SyleRenUnlocker
        val dao = unlocker.requireDatabase().binding()
        val visDataEntity = VisDataEntity(approval.challenge)
        // Only the numeric stateId is stored, not the enum. getAllConnectionsWithTans maps it back
        // by matching stateId.
        val state = approval.approvalState.stateId
        val id = approval.id
        val pushId = approval.syleRenConnectionId
        val expire = approval.elapseTimestamp
        val secMethod = approval.secMethod
        val entity = TanEntityRecord(id, pushId, visDataEntity, expire, secMethod, state)
        dao.db.assertNotSuspendingTransaction()
        dao.db.beginTransaction()
        try {
            result = dao.tanInsertAdapter.insert(entity)
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
        }
        return result
    }

    /**
     * Runs deleteConnectionById first, in its own committed transaction, and then
     * deleteSuspendStatement in a second transaction. If the second step throws, the first delete
     * stays committed. Only the second step's row count is returned.
     */
    override suspend fun deleteConnectionSuspending(connectionId: Long): Int {
        val result: Int
        deleteConnectionById(connectionId)
        val unlocker = provider as SyleRenUnlocker
        val dao = unlocker.requireDatabase().binding()
        dao.db.assertNotSuspendingTransaction()
        val statement = dao.deleteSuspendStatement.acquire()
        statement.bindLong(1, connectionId)
        try {
            dao.db.beginTransaction()
            try {
                result = statement.executeUpdateDelete()
                dao.db.setTransactionSuccessful()
            } finally {
                dao.db.endTransaction()
            }
        } finally {
            dao.deleteSuspendStatement.release(statement)
        }
        return result
    }

    /**
     * Same acquire, bind, transaction and release sequence as deleteConnection, but it uses
     * deleteByIdStatement.
     */
    override suspend fun deleteConnectionById(connectionId: Long): Int {
        val result: Int
        val unlocker = provider as SyleRenUnlocker
        val dao = unlocker.requireDatabase().binding()
        dao.db.assertNotSuspendingTransaction()
        val statement = dao.deleteByIdStatement.acquire()
        statement.bindLong(1, connectionId)
        try {
            dao.db.beginTransaction()
            try {
                result = statement.executeUpdateDelete()
                dao.db.setTransactionSuccessful()
            } finally {
                dao.db.endTransaction()
            }
        } finally {
            dao.deleteByIdStatement.release(statement)
        }
        return result
    }

    /**
     * True when getConnectionById returns a row. The whole row is loaded just to test for
     * presence.
     */
    override suspend fun hasConnection(connectionId: Long): Boolean {
        val unlocker = provider as SyleRenUnlocker
        val result = unlocker.requireDatabase().binding().getConnectionById(connectionId) != null
        return result
    }

    /**
     * Flattens the account into a ConnectionEntity and inserts it in one transaction. It returns
     * the Long result of connectionInsertAdapter.insert.
     */
    override suspend fun insertConnection(account: Account): Long {
        val result: Long
        val unlocker = provider as SyleRenUnlocker
        val dao = unlocker.requireDatabase().binding()
        val gateway = account.gatewayConnection
        val gatewayEntity = GatewayConnectionEntity(
            gateway.gatewayUrl,
            gateway.gatewayId,
            gateway.securityMethod,
            gateway.blz,
            gateway.bic
        )
        val crypto = account.cryptoData
        // appEncPrivKey is stored as the enc_key value and appSigPrivKey as the sig_key value. The
        // read methods pass these columns back to CryptoDataEntity in the same order.
        val cryptoEntity = CryptoDataEntity(crypto.keyVersion, crypto.appEncPrivKey, crypto.appSigPrivKey)
        // Like the TAN state, connectionState and casMigrationFlag are stored as their stateId
        // ints.
        val connectionState = account.connectionState.stateId
        val casFlag = account.casMigrationFlag.stateId
        val id = account.id
        val pushId = account.syleRenId
        val tanMedium = account.tanMedium
        val entity = ConnectionEntity(id, pushId, tanMedium, gatewayEntity, cryptoEntity, connectionState, casFlag)
        dao.db.assertNotSuspendingTransaction()
        dao.db.beginTransaction()
        try {
            result = dao.connectionInsertAdapter.insert(entity)
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
        }
        return result
    }

    /**
     * The syleren_id is bound as parameter 1, so the value is never spliced into the SQL text.
     */
    override suspend fun getConnectionBySyleRenId(connectionSyleRenId: String): Account {
        val unlocker = provider as SyleRenUnlocker
        val dao = unlocker.requireDatabase().binding()
        val query = QueryStatement.create(1, "SELECT * FROM syleren_connections WHERE syleren_id = ?")
        query.bindString(1, connectionSyleRenId)
        dao.db.assertNotSuspendingTransaction()
        val cursor = QueryRunner.query(dao.db, query, false)
        var result: ConnectionEntity? = null
        try {
            val idIndex = CursorHelper.getColumnIndexOrThrow(cursor, "id")
            val syleRenIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "syleren_id")
            val tanMediumIndex = CursorHelper.getColumnIndexOrThrow(cursor, "tan_medium")
            val connectionStateIndex = CursorHelper.getColumnIndexOrThrow(cursor, "connection_state")
            val casMigrationFlagIndex = CursorHelper.getColumnIndexOrThrow(cursor, "cas_migration_flag")
            val gatewayUrlIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectiongateway_url")
            val gatewayIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectiongateway_id")
            val securityMethodIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectionsecurity_method")
            val blzIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectionblz")
            val bicIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectionbic")
            val keyVersionIndex = CursorHelper.getColumnIndexOrThrow(cursor, "crypto_datakey_version")
            val encKeyIndex = CursorHelper.getColumnIndexOrThrow(cursor, "crypto_dataenc_key")
            val sigKeyIndex = CursorHelper.getColumnIndexOrThrow(cursor, "crypto_datasig_key")
            // Only the first matching row is used; further rows with the same syleren_id are
            // ignored.
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(idIndex)
                val syleRenId = cursor.getString(syleRenIdIndex)
                val tanMedium = if (cursor.isNull(tanMediumIndex)) null else cursor.getString(tanMediumIndex)
                val connectionState = cursor.getInt(connectionStateIndex)
                val casMigrationFlag = cursor.getInt(casMigrationFlagIndex)
                val gatewayUrl = cursor.getString(gatewayUrlIndex)
                val gatewayId = cursor.getString(gatewayIdIndex)
                val securityMethod = cursor.getString(securityMethodIndex)
                val blz = if (cursor.isNull(blzIndex)) null else cursor.getString(blzIndex)
                val bic = if (cursor.isNull(bicIndex)) null else cursor.getString(bicIndex)
                val gateway = GatewayConnectionEntity(gatewayUrl, gatewayId, securityMethod, blz, bic)
                val keyVersion = cursor.getString(keyVersionIndex)
                val encKey = cursor.getBlob(encKeyIndex)
                val sigKey = cursor.getBlob(sigKeyIndex)
                val cryptoData = CryptoDataEntity(keyVersion, encKey, sigKey)
                result = ConnectionEntity(id, syleRenId, tanMedium, gateway, cryptoData, connectionState, casMigrationFlag)
            }
        } finally {
            cursor.close()
            query.release()
        }
        // result stays null when no row matches, so !! throws NullPointerException for an unknown
        // syleren_id.
        return result!!.toAccount()
    }

    /**
     * Loads every connection together with its TAN records and returns only the connections that
     * have at least one TAN. Each one comes back as an AccountDto that pairs the Account with its
     * ApprovalRequests. The connection query and attachTansTo run inside one transaction.
     */
    override suspend fun getAllConnectionsWithTans(): List<AccountDto> {
        val join: List<ConnectionWithTans>
        val unlocker = provider as SyleRenUnlocker
        val dao = unlocker.requireDatabase().binding()
        val query = QueryStatement.create(0, "SELECT * FROM syleren_connections")
        dao.db.assertNotSuspendingTransaction()
        dao.db.beginTransaction()
        try {
            val cursor = QueryRunner.query(dao.db, query, true)
            try {
                val idIndex = CursorHelper.getColumnIndexOrThrow(cursor, "id")
                val syleRenIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "syleren_id")
                val tanMediumIndex = CursorHelper.getColumnIndexOrThrow(cursor, "tan_medium")
                val connectionStateIndex = CursorHelper.getColumnIndexOrThrow(cursor, "connection_state")
                val casMigrationFlagIndex = CursorHelper.getColumnIndexOrThrow(cursor, "cas_migration_flag")
                val gatewayUrlIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectiongateway_url")
                val gatewayIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectiongateway_id")
                val securityMethodIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectionsecurity_method")
                val blzIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectionblz")
                val bicIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectionbic")
                val keyVersionIndex = CursorHelper.getColumnIndexOrThrow(cursor, "crypto_datakey_version")
                val encKeyIndex = CursorHelper.getColumnIndexOrThrow(cursor, "crypto_dataenc_key")
                val sigKeyIndex = CursorHelper.getColumnIndexOrThrow(cursor, "crypto_datasig_key")
                // Keyed by connection id. A duplicate id in the cursor still gets exactly one
                // list, because of the containsKey check.
                val tansByConnection = LongSparseArray<ArrayList<TanEntityRecord>>()
                // First pass: one empty TAN list per connection id, filled afterwards in a single lookup
                while (cursor.moveToNext()) {
                    val connectionId = cursor.getLong(idIndex)
                    if (tansByConnection.containsKey(connectionId) == false) {
                        tansByConnection.put(connectionId, ArrayList<TanEntityRecord>())
                    }
                }
                // Rewinds to before the first row. Without this the second loop's moveToNext would
                // return false right away, and the result would be empty.
                cursor.moveToPosition(-1)
                dao.attachTansTo(tansByConnection)
                val arraySize = cursor.count
                val connections = ArrayList<ConnectionWithTans>(arraySize)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idIndex)
                    val syleRenId = cursor.getString(syleRenIdIndex)
                    val tanMedium = if (cursor.isNull(tanMediumIndex)) null else cursor.getString(tanMediumIndex)
                    val connectionState = cursor.getInt(connectionStateIndex)
                    val casMigrationFlag = cursor.getInt(casMigrationFlagIndex)
                    val gatewayUrl = cursor.getString(gatewayUrlIndex)
                    val gatewayId = cursor.getString(gatewayIdIndex)
                    val securityMethod = cursor.getString(securityMethodIndex)
                    val blz = if (cursor.isNull(blzIndex)) null else cursor.getString(blzIndex)
                    val bic = if (cursor.isNull(bicIndex)) null else cursor.getString(bicIndex)
                    val gateway = GatewayConnectionEntity(gatewayUrl, gatewayId, securityMethod, blz, bic)
                    val keyVersion = cursor.getString(keyVersionIndex)
                    val encKey = cursor.getBlob(encKeyIndex)
                    val sigKey = cursor.getBlob(sigKeyIndex)
                    val cryptoData = CryptoDataEntity(keyVersion, encKey, sigKey)
                    val entity = ConnectionEntity(id, syleRenId, tanMedium, gateway, cryptoData, connectionState, casMigrationFlag)
                    // The non-null cast relies on the first pass having put a list under every id
                    // in the cursor. A missing key would throw here.
                    val tans = tansByConnection.get(cursor.getLong(idIndex), null) as ArrayList<TanEntityRecord>
                    val row = ConnectionWithTans(entity, tans)
                    connections.add(row)
                }
                // Marked successful only after both passes over the cursor finish. Any exception
                // before this makes endTransaction roll back.
                dao.db.setTransactionSuccessful()
                join = connections
            } finally {
                cursor.close()
                query.release()
            }
        } finally {
            dao.db.endTransaction()
        }
        // Connections with an empty TAN list are dropped. For example, three connections where
        // only one has two TANs give a single AccountDto holding two ApprovalRequests.
        val result = join
            .filter { it.tans.isNotEmpty() }
            .map { it ->
                val account = it.connection.toAccount()
                val tans = it.tans.map { entity ->
                    val visDataStruct = entity.data.visDataStruct
                    val entryInfo: TanEntryInfo?
                    if (visDataStruct != null) {
                        val structEntries = visDataStruct.entries
                        // Each entry pair becomes an AccountDto of its first and second values.
                        // These are copied into a new ArrayList for TanEntryInfo.
                        val entries = structEntries.map { pair ->
                            AccountDto(pair.first, pair.second)
                        }
                        entryInfo = TanEntryInfo(
                            visDataStruct.transactionName,
                            visDataStruct.date,
                            visDataStruct.time,
                            ArrayList(entries)
                        )
                    } else entryInfo = null
                    val challenge = TanChallenge(
                        entity.data.orderId,
                        entity.data.transactionCode,
                        entity.data.tan,
                        entryInfo,
                        entity.data.buttonText,
                        entity.data.hintText
                    )
                    // The stored approvalStateId is matched against every ApprovalAction's
                    // stateId. An id with no match, such as one written by a newer state set,
                    // falls back to NEW.
                    val state = ApprovalAction.values().firstOrNull { it.stateId == entity.approvalStateId }
                        ?: ApprovalAction.NEW
                    ApprovalRequest(
                        entity.id,
                        entity.syleRenConnectionId,
                        challenge,
                        entity.elapseTimestamp,
                        entity.secMethod,
                        state
                    )
                }
                AccountDto(
                    account,
                    tans
                )
            }
        return result
    }
}
