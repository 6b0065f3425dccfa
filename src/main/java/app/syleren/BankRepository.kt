/*
 * Suspend operations over the cached bank list: a search by name and BIC, a lookup by BIC that may
 * find nothing, and a lookup by name that always yields a bank.
 */
package app.syleren

import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank

/**
 * The banks the app knows (the bank list file of the bank-list server, cached): a search for the
 * select-bank screen and the lookup of one bank.
 */
interface BankRepository {
    suspend fun searchBanks(name: String, bic: String): List<Bank>

    suspend fun findBank(bic: String): Bank?

    /** The bank of a name as the list spells it; a name the list lacks stands for itself. */
    suspend fun getBankForIcon(name: String): Bank
}
