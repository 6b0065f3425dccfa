/*
 * Declares data access for stored accounts and their approval requests: one blocking call that
 * lists all accounts, and suspending calls that look up, test for, insert and delete accounts,
 * insert an ApprovalRequest, and list accounts with their TANs as AccountDto. Every call except
 * getAllConnections suspends, so it must be called from a coroutine or, from Java, with a
 * Continuation.
 */
package app.syleren

/**
 * Most methods return Object, so every caller has to cast the result itself.
 *
 * Seen from Java, each suspending method returns Object and takes a Continuation last, as
 * deleteConnectionSuspending shows; only a Kotlin interface can declare them so that
 * SyleRenConnectionDaoImpl's suspend functions implement them.
 */
interface SyleRenConnectionDao {
    fun getAllConnections(): List<Account>

    suspend fun deleteConnection(id: Long): Int

    // Not getConnectionById: the legacy SyleRenStore is also a KeyStorage, whose
    // getConnectionById(long) gives the domain Connection.
    suspend fun getAccountById(syleRenId: Long): Account

    suspend fun insertTan(action: ApprovalRequest): Long

    suspend fun deleteConnectionSuspending(connId: Long): Int

    suspend fun deleteConnectionById(id: Long): Int

    suspend fun hasConnection(id: Long): Boolean

    suspend fun insertConnection(connection: Account): Long

    suspend fun getConnectionBySyleRenId(fcmSenderId: String): Account

    suspend fun getAllConnectionsWithTans(): List<AccountDto>
}
