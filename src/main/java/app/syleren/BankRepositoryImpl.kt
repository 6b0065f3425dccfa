package app.syleren

import app.guard.StringLookup
import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank

class BankRepositoryImpl(
    private val bankCodes: BankConfig,
    private val bankSearch: BankSearch,
    private val remoteSource: RemoteDataSource,
) : BankRepository {

    private lateinit var bankList: List<Bank>

    private val resourceName: String = StringLookup.N.a(1557)

    /**
     * Lazily loads the full bank list on first search, then filters by case-insensitive substring
     * on both name and BIC. An empty name or BIC matches every bank.
     */
    override suspend fun searchBanks(name: String, bic: String): List<Bank> {
        if (!::bankList.isInitialized) loadBanks()
        return bankList.asSequence().filter {
            it.displayName.contains(name, ignoreCase = true) &&
                    it.bic.contains(bic, ignoreCase = true)
        }.sortedBy { it.displayName }.toList()
    }

    override suspend fun findBank(bic: String): Bank? {
        if (!::bankList.isInitialized) loadBanks()
        // Matches the BIC exactly and case-sensitively, unlike searchBanks.
        return bankList.find { it.bic == bic }
    }

    private suspend fun loadBanks() {
        // Lines that do not split into exactly four ";"-separated fields are dropped. A null fetch
        // result leaves the list empty, and an empty list counts as loaded, so no retry happens.
        bankList = (remoteSource.fetchLines(resourceName) { true })?.mapNotNull {
            val values = it.split(";")
            if (values.size != 4) return@mapNotNull null

            Bank(
                displayName = values[0],
                bic = values[1],
                blz = values[2],
                country = values[3],
                endpoint = (bankCodes as BankConfigImpl).bankCodeSets.value[values[1]],
            )
        } ?: emptyList()
    }
}
