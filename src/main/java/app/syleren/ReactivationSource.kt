package app.syleren

import android.net.Uri
import android.util.Log
import com.jaldavik.mobile.android.core.exchange.model.requestdata.ExchangeRequestDto
import com.jaldavik.mobile.android.core.exchange.model.requestdata.ExchangeRequestItemDto
import com.jaldavik.mobile.android.core.exchange.model.responsedata.GiroExpressDto
import com.jaldavik.mobile.android.core.exchange.model.responsedata.SylerenReactivationDto

/**
 * The data the banking app hands over for an onboarding, asked for through the data exchange with it
 * (RemoteExchange, made by [module] for AppConfig's banking-app package): a GiroExpress hand-over
 * (user id and password, ReactivationSync on the credentials screen) or a reactivation (bank code and
 * user id, ReactivationSync and the bank selection's ReactivationCoroutine). Each fetch sends one
 * EXCHANGE request for its ExchangeType and reads the first item of that type from the answer; null
 * when the banking app has none or the exchange fails (no banking app installed, no provider, a
 * refused request): the screens then go on as the user fills them in.
 *
 * Not known here: the exchange API version the request carries (AppInfoDto.apiVersion, ExchangeClient
 * .sendRequest's version argument); no config or DTO of this app holds it. [apiVersion] is null until
 * it is known, and while it is null each fetch fails at that step (logged) and gives null, rather than
 * sending a guessed version.
 */
class ReactivationSource(private val module: RemoteExchangeModule, private val apiVersion: Int?) {

  suspend fun fetchGiroExpress(): GiroExpressDto? = fetch(ExchangeType.GIRO_EXPRESS) as? GiroExpressDto

  suspend fun fetchSylerenReactivation(): SylerenReactivationDto? =
    fetch(ExchangeType.SYLEREN_REACTIVATION) as? SylerenReactivationDto

  /** The bank selection's name of the same fetch. */
  suspend fun fetchReactivationResponse(): SylerenReactivationDto? = fetchSylerenReactivation()

  private suspend fun fetch(type: ExchangeType): Any? {
    try {
      val version = apiVersion ?: throw IllegalStateException("exchange API version of the banking app unknown")
      val exchange = module.exchange.value as RemoteExchange
      val request = ExchangeRequestDto(listOf(ExchangeRequestItemDto(type)))
      val uri = exchange.sendRequest(request, ExchangeMode.EXCHANGE, version) as? Uri ?: return null
      val response = exchange.fetchResponse(uri)
      if (response.responseCode != ResponseCode.SUCCESS) return null
      return (response.responseData?.get(type) as? List<*>)?.firstOrNull()
    } catch (e: ExchangeException) {
      Log.w(TAG, "exchange $type failed", e)
    } catch (e: IllegalArgumentException) {
      Log.w(TAG, "exchange $type failed", e)
    } catch (e: IllegalStateException) {
      Log.w(TAG, "exchange $type failed", e)
    } catch (e: SecurityException) {
      Log.w(TAG, "exchange $type failed", e)
    } catch (e: java.io.IOException) {
      // No banking app (no provider): the resolver's FileNotFoundException.
      Log.w(TAG, "exchange $type failed", e)
    }
    return null
  }

  private companion object {
    const val TAG = "ReactivationSource"
  }
}
