/*
 * Holds the SQL that writes connections and TANs, deletes them, and reads them back into
 * ConnectionEntity and TanEntityRecord objects. The insertion adapters and shared statements are
 * built once per instance on db, and they bind entity fields in the order of their column lists.
 * Each read builds a QueryStatement per call and always closes the cursor and releases the
 * statement in finally. TAN challenges pass through the companion's JSON encode and decode on the
 * way in and out. attachTansTo only fills lists that the caller has already placed under each
 * connection id.
 */
package app.syleren

import android.database.Cursor
import androidx.collection.LongSparseArray
import com.jaldavik.mobile.android.syleren.persistence.entities.VisDataEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The statements on syleren_connections and tans that SyleRenConnectionDaoImpl runs, in the form
 * a generated DAO has them. Values always go in through placeholders; vis_data holds the TAN
 * challenge as JSON.
 */
class ConnectionTanDao(@JvmField val db: SyleRenDatabase2) {

    @JvmField
    val connectionInsertAdapter: EntityInsertionAdapter = object : EntityInsertionAdapter(db) {
        // An id of 0 becomes NULL, so SQLite assigns the next row id.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `syleren_connections` (`id`,`syleren_id`,`tan_medium`,`connection_state`,`cas_migration_flag`,`gateway_connectiongateway_url`,`gateway_connectiongateway_id`,`gateway_connectionsecurity_method`,`gateway_connectionblz`,`gateway_connectionbic`,`crypto_datakey_version`,`crypto_dataenc_key`,`crypto_datasig_key`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SqlStatement, entity: Any?) {
            // Anything other than a ConnectionEntity fails this cast with a ClassCastException.
            val connection = entity as ConnectionEntity
            statement.bindLong(1, connection.id)
            statement.bindString(2, connection.syleRenId)
            // tanMedium, blz and bic go through QueryRunner.bind; they are also the columns that
            // readConnection reads with isNull checks.
            QueryRunner.bind(statement, 3, connection.tanMedium)
            statement.bindLong(4, connection.connectionState.toLong())
            statement.bindLong(5, connection.casMigrationFlag.toLong())
            val gateway = connection.gatewayConnection
            statement.bindString(6, gateway.gatewayUrl)
            statement.bindString(7, gateway.gatewayId)
            statement.bindString(8, gateway.securityMethod)
            QueryRunner.bind(statement, 9, gateway.blz)
            QueryRunner.bind(statement, 10, gateway.bic)
            val crypto = connection.cryptoData
            statement.bindString(11, crypto.keyVersion)
            statement.bindBlob(12, crypto.appEncPrivKey)
            statement.bindBlob(13, crypto.appSigPrivKey)
        }
    }

    @JvmField
    val tanInsertAdapter: EntityInsertionAdapter = object : EntityInsertionAdapter(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tans` (`id`,`syleren_connection_id`,`vis_data`,`elapse_timestamp`,`sec_method`,`approval_state`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SqlStatement, entity: Any?) {
            val tan = entity as TanEntityRecord
            statement.bindLong(1, tan.id)
            statement.bindLong(2, tan.syleRenConnectionId)
            // The challenge is stored as JSON text from encodeVisData, so attachTansTo decodes it
            // with the same serializer.
            statement.bindString(3, encodeVisData(tan.data))
            statement.bindLong(4, tan.elapseTimestamp)
            QueryRunner.bind(statement, 5, tan.secMethod)
            statement.bindLong(6, tan.approvalStateId.toLong())
        }
    }

    /** Removes one TAN, once it has expired or been handled. */
    @JvmField
    val deleteStatement: SharedStatement = object : SharedStatement(db) {
        override fun createQuery(): String = "DELETE FROM tans WHERE id = ?"
    }

    /** Removes the TANs of one connection. */
    @JvmField
    val deleteByIdStatement: SharedStatement = object : SharedStatement(db) {
        override fun createQuery(): String = "DELETE FROM tans WHERE syleren_connection_id = ?"
    }

    /** Removes the connection once its TANs are gone. */
    @JvmField
    val deleteSuspendStatement: SharedStatement = object : SharedStatement(db) {
        override fun createQuery(): String = "DELETE FROM syleren_connections WHERE id = ?"
    }

    fun getConnectionById(connectionId: Long): ConnectionEntity? {
        val query = QueryStatement.create(1, "SELECT * FROM syleren_connections WHERE id = ?")
        query.bindLong(1, connectionId)
        db.assertNotSuspendingTransaction()
        val cursor = QueryRunner.query(db, query, false)
        try {
            // Only the first matching row is read; when no row matches, the result is null.
            return if (cursor.moveToFirst()) readConnection(cursor) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Fills the list of each connection id in the map with that connection's TANs. The ids go in as
     * placeholders, at most 999 at a time, which is SQLite's limit of bound values.
     */
    fun attachTansTo(tansByConnection: LongSparseArray<ArrayList<TanEntityRecord>>) {
        // With no ids there is nothing to bind, so no query runs.
        if (tansByConnection.isEmpty) {
            return
        }
        var start = 0
        while (start < tansByConnection.size()) {
            // Keys are taken in windows of at most 999. With 2100 ids the windows are 0 to 999,
            // 999 to 1998 and 1998 to 2100, which gives 999, 999 and 102 placeholders.
            val end = minOf(start + 999, tansByConnection.size())
            val count = end - start
            val placeholders = (0 until count).joinToString(",") { "?" }
            val query = QueryStatement.create(
                count,
                "SELECT `id`,`syleren_connection_id`,`vis_data`,`elapse_timestamp`,`sec_method`,`approval_state` FROM `tans` WHERE `syleren_connection_id` IN ($placeholders)"
            )
            for (i in 0 until count) {
                // Placeholders are 1-based, so key start + i goes to index i + 1.
                query.bindLong(i + 1, tansByConnection.keyAt(start + i))
            }
            val cursor = QueryRunner.query(db, query, false)
            try {
                val connectionIdIndex = CursorHelper.getColumnIndexOrThrow(cursor, "syleren_connection_id")
                while (cursor.moveToNext()) {
                    // Rows are grouped by their connection id, and a row whose id maps to no list
                    // is skipped.
                    val tans = tansByConnection.get(cursor.getLong(connectionIdIndex)) ?: continue
                    // The remaining columns are read by position, which only matches while the
                    // SELECT lists them in this order; sec_method is the one nullable column among
                    // them.
                    val secMethod = if (cursor.isNull(4)) null else cursor.getString(4)
                    tans.add(
                        TanEntityRecord(
                            cursor.getLong(0),
                            cursor.getLong(1),
                            decodeVisData(cursor.getString(2)),
                            cursor.getLong(3),
                            secMethod,
                            cursor.getInt(5)
                        )
                    )
                }
            } finally {
                cursor.close()
                query.release()
            }
            // Moving start to end ends the loop once the last window is done.
            start = end
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val visDataSerializer: KSerializer<VisDataEntity>
            get() = VisDataEntity.`$serializer`.INSTANCE as KSerializer<VisDataEntity>

        @JvmStatic
        fun encodeVisData(data: VisDataEntity): String = Json.encodeToString(visDataSerializer, data)

        @JvmStatic
        fun decodeVisData(json: String): VisDataEntity = Json.decodeFromString(visDataSerializer, json)

        @JvmStatic
        fun readConnection(cursor: Cursor): ConnectionEntity {
            val tanMediumIndex = CursorHelper.getColumnIndexOrThrow(cursor, "tan_medium")
            val blzIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectionblz")
            val bicIndex = CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectionbic")
            val gateway = GatewayConnectionEntity(
                cursor.getString(CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectiongateway_url")),
                cursor.getString(CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectiongateway_id")),
                cursor.getString(CursorHelper.getColumnIndexOrThrow(cursor, "gateway_connectionsecurity_method")),
                if (cursor.isNull(blzIndex)) null else cursor.getString(blzIndex),
                if (cursor.isNull(bicIndex)) null else cursor.getString(bicIndex),
            )
            val cryptoData = CryptoDataEntity(
                cursor.getString(CursorHelper.getColumnIndexOrThrow(cursor, "crypto_datakey_version")),
                cursor.getBlob(CursorHelper.getColumnIndexOrThrow(cursor, "crypto_dataenc_key")),
                cursor.getBlob(CursorHelper.getColumnIndexOrThrow(cursor, "crypto_datasig_key")),
            )
            return ConnectionEntity(
                cursor.getLong(CursorHelper.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorHelper.getColumnIndexOrThrow(cursor, "syleren_id")),
                if (cursor.isNull(tanMediumIndex)) null else cursor.getString(tanMediumIndex),
                gateway,
                cryptoData,
                cursor.getInt(CursorHelper.getColumnIndexOrThrow(cursor, "connection_state")),
                cursor.getInt(CursorHelper.getColumnIndexOrThrow(cursor, "cas_migration_flag")),
            )
        }
    }
}
