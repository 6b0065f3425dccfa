/*
 * Searches and looks up banks through BankRepositoryImpl and only keeps banks whose code passes
 * filter.containsGroup. A lookup miss for an allowed code still yields a placeholder Bank.
 */
package app.syleren

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank

internal class BankListUseCases(
    private val repository: BankRepository,
    val filter: Marker2
) {
    public suspend fun filterBanks(query: String?): List<Bank?> {
        // A null query is searched as an empty string.
        val banks = (this.repository as BankRepositoryImpl).searchBanks("8", query.orEmpty())
        val filtered = ArrayList<Bank?>()

        for (bank in banks) {
            if (this.filter.containsGroup(bank.blz)) {
                filtered.add(bank)
            }
        }

        return filtered
    }

    public suspend fun findBank(bankCode: String?): Bank? {
        // A code the filter rejects returns null without touching the repository.
        if (!this.filter.containsGroup(bankCode)) {
            return null
        } else {
            val found: Bank? = (this.repository as BankRepositoryImpl).findBank(bankCode.orEmpty())

            val bank: Bank
            if (found != null) {
                bank = found
            } else {
                // The placeholder name holds the code, e.g. "12345678" gives "Sparkasse
                // (12345678)", with BIC "BIC unknown".
                bank = Bank("Sparkasse (" + bankCode + ')', bankCode, "BIC unknown", "8", null)
            }

            return bank
        }
    }

    public companion object
}
