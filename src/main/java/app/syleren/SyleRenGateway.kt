package app.syleren

/**
 * The calls of the push-TAN gateway. Each one answers with the gateway's status (code and text;
 * hasError() for codes 9000 to 12999) and, where the call yields one, the value built from the
 * answer.
 */
interface SyleRenGateway : GatewayApi {
    /** Confirms to the gateway that the app has taken over the order orderId (or a transfer code). */
    suspend fun commitOrder(account: Account, orderId: String): GatewayResult

    /** Fetches the open order of the account, if any, for the current user. */
    suspend fun inquireOrder(account: Account, userId: String): GatewayResult

    /** Turns the bank's connection data into the gateway URL; retried is set on the second try. */
    suspend fun convertUrl(connection: GatewayConnectionModel, retried: Boolean): GatewayResult

    /** Approves an order, with the TAN, and the biometric token when biometrics unlocked the key. */
    suspend fun approveOrder(account: Account, orderId: String, tan: String, biometric: Boolean, biometricToken: String?): GatewayResult

    /** Declines an order. */
    suspend fun declineOrder(account: Account, orderId: String): GatewayResult

    /** Asks in which state the gateway holds the account's device. */
    suspend fun inquireStatus(account: Account): GatewayResult

    /** Registers the account's new keys and asks for the transfer code of activationCode. */
    suspend fun requestTransferCode(account: Account, activationCode: String, userId: String): GatewayResult
}
