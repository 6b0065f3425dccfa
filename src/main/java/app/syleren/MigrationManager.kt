/*
 * Moves an account's bank connections through a chain of gateway requests: fetch a migration list,
 * optionally activate a migration device, then confirm the switch. migrateConnections picks the
 * accounts to move and calls migrateConnection for each one, which runs the list, activation and
 * confirmation steps in that order. Each step stops early and returns an ErrorResult carrying
 * either the gateway's errors or a fixed numeric error. Stored connections are read from
 * keyStorage and connectionDao, and casGateway carries every request.
 */
package app.syleren

import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection

class MigrationManager(
    val connectionDao: SyleRenConnectionDao,
    val keyStorage: KeyStorage,
    val keyMonitor: Marker4,
    val connectionDetailsSource: Constants2,
    val casApi: CasApi,
    val casGateway: CasGateway,
) {

    /**
     * Accounts whose stored flag is NONE are skipped, so the result can be shorter than the input,
     * and an empty input gives an empty list; a null from migrateConnection is still added, paired
     * with its bank code.
     */
    suspend fun migrateConnections(accounts: List<Account>): List<AccountDto> {
        val results = mutableListOf<AccountDto>()
        for (account in accounts) {
            // The stored flag is read again: the bank asks for the move optionally or mandatorily.
            if (connectionDao.getAccountById(account.id).casMigrationFlag != TanRequirement.NONE) {
                // The !! throws when the account has no bank code, which aborts the loop and drops
                // the results already gathered.
                val bankCode = account.gatewayConnection.blz!!
                results.add(AccountDto(bankCode, migrateConnection(account)))
            }
        }
        return results
    }

    suspend fun migrateConnection(account: Account): ApprovalResult? {
        // Only stored connections with the account's bank code are sent with the list request; any
        // exception while reading them becomes error 10030 with ErrorCode.APP.
        val connectionIds = try {
            (keyStorage.getConnections() as List<Connection>).filter { it.blz == account.gatewayConnection.blz }.map { it.id }
        } catch (e: Exception) {
            return ErrorResult(listOf(ErrorMessage(10030, errorCode = ErrorCode.APP)))
        }
        val bankCode = account.gatewayConnection.blz!!
        // The response callback wraps the body only when it is a MigrationListResult; any other
        // body gives null from the callback.
        val listResult = casGateway.executeCasRequest(
            bankCode, mode = ConnectionMode.SYLEREN_MIGLIST, errorCode = ErrorCode.CASGW_QUERY_MIGRATION_LIST,
            // The Java suspend lambdas take their continuation as the last argument.
            request = CasRequestSuspend(this, account, connectionIds, null, 4) as suspend (String, String, String) -> Response,
            onResponse = { response, _ -> (response.body as? MigrationListResult)?.let { PasswordSuccess(it) } })
        if (listResult is ErrorResult) return ErrorResult(listResult.errors)
        // A non-error result is taken to hold a MigrationListResult; any other value makes this
        // cast throw.
        val migrationList = listResult.value as MigrationListResult
        // Kept mutable because a device activation replaces both the token and the connection id.
        var migrationToken = migrationList.migrationToken
        var connectionId = migrationList.connectionId
        val activationConnectionId = migrationList.activationConnectionId
        // A device that still has to be activated supplies the token and connection used for confirmation.
        if (activationConnectionId != null) {
            // Activation is sent the token from the list, not a replaced one.
            val activation = activateMigrationDevice(migrationList.migrationToken, activationConnectionId)
            if (activation is ErrorResult) return ErrorResult(activation.errors)
            val activationResult = activation.value as MigrationDeviceActivation
            migrationToken = activationResult.processReference
            connectionId = activationResult.contractId
        }
        // The !! throws when the list gave no connection id and no activation supplied one.
        return confirmMigration(migrationToken, connectionId!!, migrationList.migrations)
    }

    suspend fun confirmMigration(
        migrationToken: String,
        connectionId: String,
        migrations: List<*>
    ): ApprovalResult? {
        // The connection is looked up by the id passed in; a failed lookup returns error 10030
        // with ErrorCode.APP before any request is sent.
        val connection: Connection = try {
            keyStorage.getConnectionByName(connectionId)
        } catch (e: Exception) {
            return ErrorResult(listOf(ErrorMessage(10030, errorCode = ErrorCode.APP)))
        }

        // One read of all stored connections is handed to both the request and the response
        // handler, so both work from the same list.
        val existingConnections = try {
            connectionDao.getAllConnections()
        } catch (e: Exception) {
            return ErrorResult(listOf(ErrorMessage(10030, errorCode = ErrorCode.APP)))
        }

        // Unlike the list and activation calls, this request also receives the looked-up
        // connection object besides its bank code.
        return casGateway.executeCasRequest(
            connection.blz, connection, mode = ConnectionMode.SYLEREN_SWITCH, errorCode = ErrorCode.CASGW_CONFIRM_MIGRATION,
            request = RequestContinuation(this, connection, migrationToken, existingConnections, migrations, null, 3) as suspend (String, String, String) -> Response,
            onResponse = FetchSession(existingConnections, this, null) as suspend (Response, String) -> ApprovalResult?)
    }

    /**
     * Never returns null: a null from the gateway becomes error 12010 with
     * ErrorCode.CASGW_ACTIVATE_MIGRATION_DEVICE.
     */
    suspend fun activateMigrationDevice(migrationToken: String, connectionId: String): ApprovalResult {
        // The device keys the activation sends are made first, even when the lookup or request below
        // fails; the biometric one too when biometric login is set up (its wrapped key is stored, as
        // LoginAttempts reads it).
        keyMonitor.checkActive(keyStorage.getSecret().isNotEmpty())
        // When parse gives null, the same 12010 error is returned without any request, after the
        // key step above has already run.
        val details: ConnectionDetails = connectionDetailsSource.parse(connectionId)
            ?: return ErrorResult(listOf(ErrorMessage(12010, errorCode = ErrorCode.CASGW_ACTIVATE_MIGRATION_DEVICE)))
        return casGateway.executeCasRequest(
            details.bankCode, mode = ConnectionMode.SYLEREN_MIGACTV, errorCode = ErrorCode.CASGW_ACTIVATE_MIGRATION_DEVICE,
            request = CasRequestSuspend(this, details, migrationToken, null, 3) as suspend (String, String, String) -> Response,
            onResponse = SaveConnectionCoroutine(this, details, null, 2) as suspend (Response, String) -> ApprovalResult?)
            ?: ErrorResult(listOf(
                ErrorMessage(
                    12010,
                    errorCode = ErrorCode.CASGW_ACTIVATE_MIGRATION_DEVICE
                )
            ))
    }
}
