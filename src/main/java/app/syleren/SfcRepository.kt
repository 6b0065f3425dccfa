package app.syleren

/** Where the list of banks comes from (BankListFetcher asks the SFC service for it). */
interface SfcRepository {
    /**
     * The current bank list and its id, or null when the service answered with no list. With the
     * id of the list already held, the service may answer that nothing changed.
     */
    suspend fun fetchBankList(lastKnownBcsId: String?): NamedEntries?
}
