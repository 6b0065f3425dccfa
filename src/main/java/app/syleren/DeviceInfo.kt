/*
 * Reports device facts: manufacturer and model, read from android.os.Build on each access, and the
 * number of stored connections, counted by loading them all.
 */
package app.syleren

import android.os.Build

class DeviceInfo(
    private val settings: ExchangeHandler,
    private val accountRepository: SyleRenConnectionDao
) {
    companion object {
        val manufacturer: String
            get() = Build.MANUFACTURER

        val model: String
            get() = Build.MODEL
    }

    suspend fun countAccounts(): Int {
        return accountRepository.getAllConnections().size
    }
}
