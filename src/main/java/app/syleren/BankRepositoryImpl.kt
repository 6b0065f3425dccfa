package app.syleren

import app.guard.StringLookup
import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank

class BankRepositoryImpl(
    private val bankCodes: ClientConfig2,
    @JvmField val bankSearch: KeyStorage,
    private val remoteSource: SfcService,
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
            it.name.contains(name, ignoreCase = true) &&
                    it.bic.contains(bic, ignoreCase = true)
        }.sortedBy { it.name }.toList()
    }

    override suspend fun findBank(bic: String): Bank? {
        if (!::bankList.isInitialized) loadBanks()
        // Matches the BIC exactly and case-sensitively, unlike searchBanks.
        return bankList.find { it.bic == bic }
    }

    override suspend fun getBankForIcon(name: String): Bank {
        if (!::bankList.isInitialized) loadBanks()
        // The connections name their bank in their own spelling; the list's entry gives the name
        // shown, and a bank the list lacks keeps the name it came with.
        return bankList.find { it.name.equals(name, ignoreCase = true) } ?: Bank(name, "", "", "", null)
    }

    private suspend fun loadBanks() {
        // Lines that do not split into exactly four ";"-separated fields are dropped. A null fetch
        // result leaves the list empty, and an empty list counts as loaded, so no retry happens.
        bankList = (remoteSource.getOrLoad(resourceName) { })?.mapNotNull {
            val values = it.split(";")
            if (values.size != 4) return@mapNotNull null

            // The list file has no aliases of a bank.
            Bank(values[0], values[2], values[1], values[3], null)
        } ?: emptyList()
    }
}
