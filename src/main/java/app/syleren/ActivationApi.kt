/*
 * Moves data from the old app's database into the current one in two steps that are called at
 * different moments. execute copies the key-value rows through the database locator.
 * migrateConnections first unlocks the current database with one of two keys. It then reads the
 * legacy store's connections, inserts the Account ones through the connection DAO and deletes the
 * legacy database file. Every failure after a successful unlock becomes the app error 10030.
 */
package app.syleren

/**
 * The update from the old app, in two steps. execute is the start's step (TanViewModel.config;
 * RetryCoroutine2 runs it when only the legacy database exists): it moves the legacy database's
 * key-value data into the current one. On success the user logs in and the old app's connections
 * are migrated with the password (PtActionStartFragmentToLoginFragment(true), the login's
 * executeMigration): migrateConnections, the second step; a failure (it throws) leads to the
 * intro, which says that the migration failed. StartViewModel's CheckDatabaseBlock does the same.
 * The first commit built it from the database module's persistence single (PersistenceFacade):
 * the legacy store beside the current DAO.
 */
class ActivationApi(
    @JvmField val databaseLocator: DatabaseLocator,
    @JvmField val persistence: PersistenceFacade,
) {
    /** Copies the legacy rows into the current database; returns how many were copied. */
    fun execute(): Int = databaseLocator.migrateLegacyDatabase()

    /**
     * The login's step (AccountViewModel2.performSync): the current database is opened with the
     * login's key, the old app's connections are read from the legacy store and inserted into the
     * current DAO, and the legacy file goes, so the migration runs once. Exactly one key is given:
     * the password's derived key (the caller unlocks with it afterwards, so it gets a copy here) or
     * the biometric key (a copy already, used up by the unlock). A fatal storage error of the
     * password unlock (a wrong password) is thrown on, so the login counts it; any other failure is
     * the app error 10030. Without a legacy file there is nothing left to move.
     */
    suspend fun migrateConnections(gateway: AuthGateway, passwordKey: ByteArray?, biometricKey: ByteArray?): ApprovalResult {
        // With no legacy file, the result is success with a count of zero, and neither key nor the
        // gateway is touched.
        if (!databaseLocator.legacyDatabaseExists()) {
            return PasswordSuccess(0)
        }
        // The password key wins when both keys are given. With neither, the step fails with 10030
        // before anything is opened.
        val opened = when {
            passwordKey != null -> gateway.executeUnlock(passwordKey.copyOf()) { key ->
                gateway.unlocker.unlocker.unlockAndRewrap(key, false)
            }
            // The biometric key array is handed over as it is, without a copy.
            biometricKey != null -> gateway.unlockWithKey(biometricKey)
            else -> ErrorResult(listOf(GatewayError(10030, origin = ErrorOrigin.APP)))
        }
        // A failed unlock is returned unchanged, so the caller sees the gateway's own error rather
        // than 10030.
        if (opened is ErrorResult) {
            return opened
        }
        val store = persistence.store
        return try {
            store.initialize()
            // clearCrypto runs in finally, so the store's crypto is cleared even when reading the
            // connections throws; that exception then reaches the outer catch.
            val accounts = try {
                // Only Account entries are kept; other connection types in the legacy store are
                // not inserted.
                store.getConnections().filterIsInstance<Account>()
            } finally {
                store.clearCrypto()
            }
            for (account in accounts) {
                persistence.connectionDao.insertConnection(account)
            }
            // The file is deleted only after every insert has succeeded. If one throws, the catch
            // returns 10030 and the legacy file stays, so the existence check finds it again on
            // the next attempt.
            databaseLocator.context.deleteDatabase(databaseLocator.legacyDatabaseName)
            // Example: five legacy connections, three of them Account, insert three rows and
            // return PasswordSuccess(3).
            PasswordSuccess(accounts.size)
        } catch (e: Exception) {
            ErrorResult(listOf(GatewayError(10030, origin = ErrorOrigin.APP)))
        }
    }
}
