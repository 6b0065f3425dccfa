/*
 * Fetches one hand-over item from the banking app and returns it as a typed DTO, or null. Both
 * public fetches go through fetch. It finds the asking task, sends a single-item EXCHANGE request
 * through the module's RemoteExchange, reads the response behind the returned Uri and takes the
 * first element listed under the requested type. Each of the caught exception types is logged
 * under TAG and turned into null instead of being thrown, so the screens only ever see a value or
 * null from these failures.
 */
package app.syleren

import android.app.ActivityManager
import android.content.Context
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
 */
class ReactivationSource(private val module: RemoteExchangeModule) {

  /**
   * An item of another type counts as none: the as? cast turns it into null, just as a missing
   * item does.
   */
  suspend fun fetchGiroExpress(): GiroExpressDto? = fetch(ExchangeType.GIRO_EXPRESS) as? GiroExpressDto

  suspend fun fetchSylerenReactivation(): SylerenReactivationDto? =
    fetch(ExchangeType.SYLEREN_REACTIVATION) as? SylerenReactivationDto

  /** The bank selection's name of the same fetch. */
  suspend fun fetchReactivationResponse(): SylerenReactivationDto? = fetchSylerenReactivation()

  private suspend fun fetch(type: ExchangeType): Any? {
    try {
      // The request names the task of the app that asks (AppInfoDto.currentTaskId, sendRequest's
      // int), which the banking app brings back to the front, as TanPolicy does with a consumer's
      // task: the app's tasks come most recent first, so the first is the asking screen's; -1 (no
      // task) leaves the id out. RecentTaskInfo.id is a running task's id on every API level.
      @Suppress("DEPRECATION")
      val taskId = (module.application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        .appTasks.firstOrNull()?.taskInfo?.id ?: -1
      val exchange = module.exchange.value as RemoteExchange
      val request = ExchangeRequestDto(listOf(ExchangeRequestItemDto(type)))
      // A request that yields no Uri ends the fetch with null before any response is read.
      val uri = exchange.sendRequest(request, ExchangeMode.EXCHANGE, taskId) as? Uri ?: return null
      val response = exchange.fetchResponse(uri)
      if (response.responseCode != ResponseCode.SUCCESS) return null
      // The response data maps each type to a list; a missing key, a value that is not a list or
      // an empty list all give null, and only the first of several items is used.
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
    // Reached only after one of the caught failures was logged.
    return null
  }

  private companion object {
    const val TAG = "ReactivationSource"
  }
}
