package app.syleren

import com.jaldavik.mobile.android.bwpushtan.R
import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.lifecycle.MutableLiveData
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class SmsRequestViewModel(
  @JvmField val state: AccountRepository,
  private val activationRepository: OrderService,
  private val smsRepository: DeviceActivationService,
  private val casRepository: DeviceResetApi,
  private val bankRepository: BankListUseCases,
  private val deviceInfoProvider: ClockOffset,
  @JvmField val resourceProvider: ClientInfo,
  context: SyleRenMessages,
) :
  AbstractSheetFragment(context) {

  // The countdown's remaining time as text (FiveMinuteCountdown posts it every second).
  @JvmField val eventChannel = MutableLiveData<String?>()
  @JvmField val loadingFlag = SettableValue<Boolean>()

  // The context the screen runs this model's jobs on (CoroutineBlock), as RequestSmsViewModel's.
  @JvmField val dispatcher = ioDispatcher

  private val approvalListener = FiveMinuteCountdown(this)

  private suspend fun handleSmsResult() {
    val result =
      smsRepository.activateDevice(
        state.connectionDetails!!.bankCode,
        state.connectionDetails!!.userId,
        state.connectionDetails!!.sessionId,
        StringActionFunction(this, 1) as ActionCallback<String, Unit>,
        null
      )

    // The progress ends before the result is examined, so it happens on success and on error alike.
    drainQueue()
    when (result) {
      is PasswordSuccess -> {
        // Both the user and session ids from the response are stored before navigating, so the
        // next screen reads the refreshed values.
        state.deviceId = (result.value as Response200).contractHolder
        state.challenge = (result.value as Response200).contractId
        // A CAS connection whose response category is CHGPWD goes to the initial password change
        // first. Every other success goes straight to activation success.
        if (
          state.connectionDetails!!.method == ConnectionType.CAS &&
            (result.value as Response200).forceAction == Category.CHGPWD
        ) {
          BaseViewModel.postLiveData(navigationEvents,
            NavigationAction(
              R.id.pt_action_request_sms_success_fragment_to_change_initial_cas_password_create_fragment
            )
          )
        } else {
          BaseViewModel.postLiveData(navigationEvents,
            NavigationAction(
              R.id.pt_action_request_sms_success_fragment_to_activation_success_fragment
            )
          )
        }
      }
      else -> handleResult(result, true)
    }
  }

  private suspend fun handleActivationResult() {
    val result =
      activationRepository.activateSyleRen(
        state.connectionDetails!!.bankCode,
        state.connectionDetails!!.userId,
        state.connectionDetails!!.sessionId,
        StringActionFunction(this, 0),
        null
      )
    drainQueue()
    when (result) {
      is PasswordSuccess -> {
        // This cast throws if the response carries no String deviceId.
        state.deviceId = (result.value as Pair<*, *>).second as String
        BaseViewModel.postLiveData(navigationEvents,
          NavigationAction(R.id.pt_action_request_sms_success_fragment_to_activation_success_fragment)
        )
      }
      else -> handleResult(result, true)
    }
  }

  /**
   * The activation with the connection details that the SMS link brought while this screen shows
   * (OnboardingActivity puts them into the state): a CAS connection is activated through the CAS
   * gateway, a push-TAN one through the push-TAN gateway, as the credentials step does.
   */
  suspend fun activateWithLinkDetails() {
    when (state.connectionDetails!!.method) {
      ConnectionType.CAS -> handleSmsResult()
      ConnectionType.SYLEREN -> handleActivationResult()
    }
  }

  /**
   * The request-again button, which FiveMinuteCountdown turns on after five minutes: the reset
   * request goes out once more (the SMS request screen's request, so a new SMS is sent), then the
   * countdown starts over with the button off.
   */
  suspend fun requestSmsAgain() {
    val result = submitCasRequest()
    drainQueue()
    if (result is PasswordSuccess) {
      BaseViewModel.postLiveData(loadingFlag, false)
      approvalListener.start()
    } else {
      handleResult(result, true)
    }
  }

  private suspend fun submitCasRequest(): ApprovalResult {
    // Device label made of the platform and the current timestamp
    val nonce =
      if (state.device!!.deviceType == DeviceType.SYLEREN) {
        "Android " + SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMANY).format(System.currentTimeMillis())
      } else null
    // A device that is not SYLEREN goes by the name the user gave it (userName); the answers to its
    // soft facts (transactions) go along.
    return casRepository
      .finalizeDeviceReset(
        state.bank!!.blz,
        state.address!!,
        if (state.device!!.deviceType == DeviceType.SYLEREN) state.deviceId!!
        else state.userName!!,
        nonce,
        state.device!!.deviceType,
        state.transactions,
        SubmitCasBlock(this, null)
      )
  }

  private suspend fun selectBank(bankId: String) {
    val bank = bankRepository.findBank(bankId)
    // A bank that cannot be found leaves the previously selected bank in place.
    if (bank != null) state.bank = bank
  }

  /**
   * ConnectionDetails is rebuilt with only the session id replaced, and the other four fields are
   * copied over. It requires connectionDetails to be set already.
   */
  fun updateSessionId(sessionId: String) {
    state.connectionDetails =
      ConnectionDetails(
        state.connectionDetails!!.bankCode,
        state.connectionDetails!!.userId,
        sessionId,
        state.connectionDetails!!.method,
        state.connectionDetails!!.type,
      )
  }

  /**
   * The listener starts as soon as the model is built, and loading begins as false.
   */
  init {
    approvalListener.start()
    BaseViewModel.postLiveData(loadingFlag, false)
  }

  companion object
}

/** DeviceResetApi.finalizeDeviceReset as a suspend call: its Java form takes the continuation last. */
private suspend fun DeviceResetApi.finalizeDeviceReset(
  bankCode: String,
  address: Address,
  deviceId: String,
  appId: String?,
  deviceType: DeviceType,
  devices: List<*>?,
  onNewSession: CoroutineFunction
): ApprovalResult =
  suspendCoroutineUninterceptedOrReturn<Any?> {
    finalizeDeviceReset(bankCode, address, deviceId, appId, deviceType, devices, onNewSession, it)
  } as ApprovalResult

/**
 * The step of SmsRequestViewModel's device reset request that ResponseMapper runs when the CAS
 * answered under another id than the one asked for: the screen keeps that id as its session id,
 * as the activation requests of the same screen do through StringActionFunction.
 */
internal class SubmitCasBlock(
  private val host: SmsRequestViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Any?
) : CoroutineFunction {
  /** x is the id the CAS answered under, y the caller's continuation (the step never suspends). */
  override fun combine(x: Any?, y: Any?): Any {
    host.updateSessionId(x as String)
    return Unit
  }
}

/**
 * The job RequestSmsSuccessFragment launches when it starts with the details of the SMS link in
 * place: the activation of SmsRequestViewModel.activateWithLinkDetails, as a suspend block for
 * CoroutineUtil.launch.
 */
internal class CoroutineBlock(
  private val host: SmsRequestViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
  private val body: suspend CoroutineScope.() -> Unit = { host.activateWithLinkDetails() }

  override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
    body.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/** The SMS success screen's request-again job (ClickAction 4): requestSmsAgain as a launchable block. */
internal class ResendSmsBlock(
  private val host: SmsRequestViewModel
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
  private val body: suspend CoroutineScope.() -> Unit = { host.requestSmsAgain() }

  override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
    body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
