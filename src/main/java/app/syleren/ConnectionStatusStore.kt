/*
 * Persists TypedStore values as blobs in the key_value table, keyed by scope and key name, through
 * statements built on the current database on each call. Every call first runs the database's
 * assertNotSuspendingTransaction check; the writes then run their single statement inside their
 * own transaction.
 */
package app.syleren

/**
 * Key-value store in the current database's key_value table, for values that must stay with the
 * encrypted data. The name passed to put and get is the row's scope; values are encoded by
 * TypedStore. It can only be used once the database has been unlocked.
 */
class ConnectionStatusStore(private val provider: DatabaseProvider) : TypedStore() {

    /**
     * Read through the provider on every access, so each call uses whichever database the provider
     * holds at that moment.
     */
    private val database: SyleRenDatabase2
        get() = provider.syleRenDatabase

    override fun put(name: String, key: CardTanEntryBinding<*>, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val bytes = TypedStore.toBytes(key as CardTanEntryBinding<Any?>, value)
        val db = database
        db.assertNotSuspendingTransaction()
        // INSERT OR REPLACE makes a second put for the same scope and key overwrite the row
        // instead of adding one.
        val statement = db.compileStatement("INSERT OR REPLACE INTO `key_value` (`scope`,`key`,`value`) VALUES (?,?,?)")
        statement.use {
            it.bindString(1, name)
            it.bindString(2, key.name as String)
            it.bindBlob(3, bytes)
            // Without setTransactionSuccessful, the endTransaction in finally rolls the insert
            // back, so a failing executeInsert leaves the table unchanged.
            db.beginTransaction()
            try {
                it.executeInsert()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    /** A key that was never written reads as the key's default. */
    override fun get(name: String, key: CardTanEntryBinding<*>): Any? {
        val db = database
        db.assertNotSuspendingTransaction()
        val query = QueryStatement.create(2, "SELECT `value` FROM `key_value` WHERE `scope` = ? AND `key` = ?")
        query.bindString(1, name)
        query.bindString(2, key.name as String)
        val cursor = QueryRunner.query(db, query, false)
        val bytes = try {
            // Only the first row is read; a missing row gives null, and null turns into the key's
            // default below.
            if (cursor.moveToFirst()) cursor.getBlob(0) else null
        } finally {
            cursor.close()
            query.release()
        }
        @Suppress("UNCHECKED_CAST")
        return if (bytes == null) key.defaultValue else TypedStore.fromBytes(key as CardTanEntryBinding<Any?>, bytes)
    }

    /** The key has no scope here, so it is removed from every scope. */
    override fun remove(key: CardTanEntryBinding<*>) {
        val db = database
        db.assertNotSuspendingTransaction()
        // Removing key a, for example, deletes it from scope x and scope y alike.
        val statement = db.compileStatement("DELETE FROM `key_value` WHERE `key` = ?")
        statement.use {
            it.bindString(1, key.name as String)
            db.beginTransaction()
            try {
                it.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }
}
