package app.syleren

/**
 * The Multikanal gateway's calls (MultikanalGateway): each goes to the bank's gateway host of
 * server and answers with the HTTP status and the messages the gateway sent back.
 */
interface AccountRepository2 {
    /** Opens a session for the device with its PIN. */
    suspend fun login(deviceId: String, pin: CharArray, server: ServerEndpoint): ApiResult<ItemListHolder>

    /** Replaces the PIN of the device. */
    suspend fun changePin(deviceIdSign: CharArray, newPin: CharArray, deviceId: String, server: ServerEndpoint): ApiResult<ChangePinMessages>

    /** Confirms an order with a TAN. */
    suspend fun checkTan(deviceIdSign: CharArray, action: String, orderType: String, targetMobileId: String, server: ServerEndpoint): ApiResult<ItemList>

    /** Asks whether an order's TAN was confirmed. */
    suspend fun checkTanStatus(transactionId: String, targetMobileId: String, server: ServerEndpoint): ApiResult<CheckTanStatusMessages>

    /** Asks the routing service which host serves the bank of server. */
    suspend fun verifyEndpoint(server: ServerEndpoint): ApiResult<ServerEndpoint>

    /** Asks for the details of an order made outside the app. */
    suspend fun extOrderInquiry(transactionId: String, targetMobileId: String, server: ServerEndpoint): ApiResult<ExtOrderMessages>
}
