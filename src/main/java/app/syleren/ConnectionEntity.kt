/*
 * Maps a stored connection row, together with its gateway and crypto parts, to the app's Account
 * model. toAccount copies each field across and turns the state numbers back into enums. For
 * example, a connection_state of 2 becomes LOCKED through ConnectionState.fromValue.
 */
package app.syleren

/**
 * A row of syleren_connections. The gateway and crypto data are stored in the same row, under
 * column names prefixed with gateway_connection and crypto_data.
 */
data class ConnectionEntity(
    val id: Long,
    val syleRenId: String,
    val tanMedium: String?,
    val gatewayConnection: GatewayConnectionEntity,
    val cryptoData: CryptoDataEntity,
    val connectionState: Int,
    val casMigrationFlag: Int,
)

/**
 * The gateway part of the row; blz and bic may each be null.
 */
data class GatewayConnectionEntity(
    val gatewayUrl: String,
    val gatewayId: String,
    val securityMethod: String,
    val blz: String?,
    val bic: String?,
)

/**
 * The stored row as the app's account; the public keys are not stored, so they stay null, and
 * the state numbers go back through their enums.
 */
fun ConnectionEntity.toAccount(): Account = Account(
    id,
    syleRenId,
    tanMedium,
    GatewayConnectionModel(
        gatewayConnection.gatewayUrl,
        gatewayConnection.gatewayId,
        gatewayConnection.securityMethod,
        gatewayConnection.blz,
        gatewayConnection.bic
    ),
    CryptoMaterial(cryptoData.keyVersion, cryptoData.appEncPrivKey, cryptoData.appSigPrivKey),
    ConnectionState.fromValue(connectionState),
    TanRequirement.fromValue(casMigrationFlag)
)
