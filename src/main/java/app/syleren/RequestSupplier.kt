package app.syleren

/** One HTTP request ready to be sent; get sends it (again on every call) and gives the response. */
interface RequestSupplier {
    suspend fun get(): HttpResponse
}
