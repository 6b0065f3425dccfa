/*
 * Runs the credential step of onboarding. Four input LiveData feed a mediator that enables submit.
 * submit launches one of three suspending flows on the IO dispatcher and tracks it through jobs.
 * The restore path begins a device reset at session.bank; otherwise the connection method chooses
 * between CAS device activation and online-banking activation. Every flow calls emitFinishEvents
 * whether it succeeds or fails, writes its results into session before it posts navigation, and
 * can first wait on tanWaiter. session is state shared and written by all paths, so its fields
 * must be set before the flow that reads them runs.
 */
package app.syleren


import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.jaldavik.mobile.android.bwpushtan.R
import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails

/**
 * Drives credential activation for either a CAS or an online-banking session. The session mode is
 * fixed at construction, and every activation path requires session.connectionDetails to be set.
 */
internal class OnlineBankingCredentialsViewModel(
    @JvmField val session: AccountRepository,
    private val onlineBankingClient: OrderService,
    private val pinClient: DeviceActivationService,
    private val tanRepository: DeviceResetApi,
    private val bankLookup: BankListUseCases,
    private val credentialStore: Marker4,
    @JvmField val jobs: ClientInfo,
    private val tanWaiter: ConfigStore,
    private val settings: BiometricCipherProvider,
    private val featureFlags: SfmHandler,
    messages: SyleRenMessages,
    // The banking app's GiroExpress / reactivation hand-over (ReactivationSync).
    @JvmField val api: ReactivationSource
): AbstractSheetFragment(messages) {
    /**
     * Nothing in this class sets it; emitFinishEvents reads it to decide whether to skip
     * _dialogEvent.
     */
    var isDone = false
    // The screen's info sheet on the login details (CredentialsFragmentHandler 1).
    @JvmField val messageLiveData = MutableLiveData<Any?>()
    // Set once the screen started the fetch of the partner app's data (SwitchTask 24).
    @JvmField var started: Boolean = false
    /**
     * When true, a successful activation waits on tanWaiter before it finishes, and _dialogEvent
     * is not posted.
     */
    @JvmField var autoActivate: Boolean = false

    // The context the screen runs this model's jobs on (SwitchTask 24, ReactivationSync).
    @JvmField val dispatcher = ioDispatcher

    // The names are the screen's: CAS fields shown, card number field shown, switch button shown.
    @JvmField val confirmLiveData = SettableValue<Boolean>()
    @JvmField val switchLiveData = SettableValue<Boolean>()
    @JvmField val errorLiveData = SettableValue<Boolean>()
    // After an attempt the screen clears the online-banking login, the PIN and both CAS fields.
    @JvmField val _dialogEvent = MutableLiveData<Unit>()
    @JvmField val _loadingEvent = MutableLiveData<Unit>()
    @JvmField val _navigationEvent = MutableLiveData<Unit>()

    // Online-banking login and PIN, CAS login (card number) and activation password.
    @JvmField val userIdLiveData = SettableValue(app.guard.N.a(1280))
    /**
     * All four inputs start from one shared initial text. The PIN and password are held as char
     * arrays, which updateSubmitState tests by size, while the two texts are tested with
     * isNullOrEmpty.
     */
    @JvmField val pinLiveData = SettableValue(app.guard.N.a(1280).toCharArray())

    @JvmField val creditCardLiveData = SettableValue(app.guard.N.a(1280))
    @JvmField val activationPasswordLiveData = SettableValue(app.guard.N.a(1280).toCharArray())

    // Whether the submit button is enabled; recomputed when any of the four inputs changes.
    @JvmField val stateLiveData = MediatorLiveData<Any?>()
    /**
     * Read only in init, where it sets confirmLiveData and casLoginAvailable.
     */
    private var keyKind: UserIdType

    // Another login than the online-banking one is offered (the CAS login, the card number of the
    // restore), so the screen's info sheet leaves out its contact button.
    @JvmField val casLoginAvailable: Boolean
    @JvmField val creditCardLoginAvailable: Boolean

    /**
     * All four input values feed one mediator through the same listener, so a change to any of
     * them triggers ChangeListener(this, 2).
     */
    init {
        val onChange2 = ChangeListener(this, 2)
        stateLiveData.addSource(userIdLiveData, ObserverAdapter(9, onChange2))
        stateLiveData.addSource(pinLiveData, ObserverAdapter(9, onChange2))

        stateLiveData.addSource(creditCardLiveData, ObserverAdapter(9, onChange2))
        stateLiveData.addSource(activationPasswordLiveData, ObserverAdapter(9, onChange2))

        // CAS takes its key kind from the stored connection details, while online banking always
        // uses ONLB. A restore has no connection details (only a bank) and begins with the
        // online-banking login; otherwise missing details fail here rather than later.
        keyKind = when (session.connectionDetails?.method) {
            // For example, CAS details with key kind CAS give keyKind CAS, which shows the CAS
            // fields. CAS details with key kind ONLB keep the online-banking fields.
            ConnectionType.CAS -> session.connectionDetails!!.type
            ConnectionType.SYLEREN -> UserIdType.ONLB
            null -> if (session.session == OnboardingMode.RESTORE) UserIdType.ONLB else throw IllegalStateException()
            else -> throw NoWhenBranchMatchedException()
        }

        // Within this class confirmLiveData is set only here. It therefore decides, for the
        // model's whole life, which inputs updateSubmitState checks and which key kind
        // beginDeviceReset sends.
        confirmLiveData.set(keyKind == UserIdType.CAS)
        casLoginAvailable = keyKind == UserIdType.CAS

        // Both restore flags always start with the same value.
        val s = session.session == OnboardingMode.RESTORE
        switchLiveData.set(s)
        errorLiveData.set(s)
        creditCardLoginAvailable = s
    }

    /**
     * CAS activation. It sends the stored bank code, user id and session id, with the entered
     * credentials typed by the stored key kind. On success it stores two ids from the response in
     * session and posts the next screen.
     */
    private suspend fun activateCredentials(
        text: String?,
        chars: CharArray
    ): ApprovalResult {
        // The flag is written before the network call, so it is stored even when activation fails.
        val initialEnabled = settings.isEnabled()
        credentialStore.checkActive(initialEnabled)
        val result = pinClient.activateDevice(
            session.connectionDetails!!.bankCode,
            session.connectionDetails!!.userId,
            session.connectionDetails!!.sessionId,
            ChangeListener(this, 0) as ActionCallback<String, Unit>,
            UserCredentials(text, chars, session.connectionDetails!!.type)
        )

        // Finish events are emitted on failure too, so observers see the attempt end either way.
        return if (result is ErrorResult) {
            emitFinishEvents()
            result
        } else {
            // These ids are stored before any navigation is posted, so the next screen can read
            // them.
            session.deviceId = (result.value as Response200).contractHolder
            session.challenge = (result.value as Response200).contractId

            // When enabled, this waits for a TAN before the finish events go out.
            if (autoActivate) {
                tanWaiter.waitForTan()
            }

            emitFinishEvents()
            // A forced password change routes to the CAS password screen or the PIN screen,
            // depending on the key kind.
            if ((result.value as Response200).forceAction == Category.CHGPWD) {
                // The key kind is read again from session.connectionDetails, not from keyKind, so
                // it follows the details current at this moment. Any kind other than CAS or ONLB
                // throws NoWhenBranchMatchedException, after the finish events have already gone
                // out.
                when(session.connectionDetails!!.type) {
                    UserIdType.CAS -> BaseViewModel.postLiveData(navigationEvents, NavigationAction(R.id.pt_action_online_banking_credentials_fragment_to_change_initial_cas_password_create_fragment))
                    UserIdType.ONLB -> BaseViewModel.postLiveData(navigationEvents, NavigationAction(R.id.pt_action_online_banking_credentials_fragment_to_change_initial_pin_create_fragment))
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                BaseViewModel.postLiveData(navigationEvents, NavigationAction(R.id.pt_action_online_banking_credentials_fragment_to_activation_success_fragment))
            }

            result
        }
    }

    /**
     * Online-banking activation. It works like activateCredentials but uses the online-banking
     * client, and its credentials are always typed ONLB. Its result value is a pair: the first
     * part is the response and the second is the session token.
     */
    private suspend fun activateOnlineBanking(
        text: String,
        chars: CharArray
    ): ApprovalResult {
        // The enabled flag is stored before the network call, just as in activateCredentials.
        credentialStore.checkActive(settings.isEnabled())
        val result = onlineBankingClient.activateSyleRen(
            session.connectionDetails!!.bankCode,
            session.connectionDetails!!.userId,
            session.connectionDetails!!.sessionId,
            ChangeListener(this, 1),
            UserCredentials(text, chars, UserIdType.ONLB)
        )
        // On error, the session token is left unchanged.
        if (result is ErrorResult) {
            emitFinishEvents()
            return result
        }

        // For example, a result value Pair(response, "tok") stores "tok" as the session token, and
        // the response's forceAction then picks the next screen.
        session.sessionToken = (result.value as Pair<*, *>).second as String
        if (autoActivate) {
            tanWaiter.waitForTan()
        }

        emitFinishEvents()

        // Only ONLB credentials can be routed to the PIN change screen. Every other key kind goes
        // straight to success.
        if (session.connectionDetails!!.type == UserIdType.ONLB) {
            when (((result.value as Pair<*, *>).first as Response200).forceAction) {
                Category.CHGPWD -> BaseViewModel.postLiveData(navigationEvents, NavigationAction(R.id.pt_action_online_banking_credentials_fragment_to_change_initial_pin_create_fragment))
                else -> BaseViewModel.postLiveData(navigationEvents, NavigationAction(R.id.pt_action_online_banking_credentials_fragment_to_activation_success_fragment))
            }
        } else {
            BaseViewModel.postLiveData(navigationEvents, NavigationAction(R.id.pt_action_online_banking_credentials_fragment_to_activation_success_fragment))
        }
        return result
    }

    /**
     * The restore's submit: the device reset begun at the chosen bank with the credentials shown
     * (the card number and activation password of the CAS login, or the online-banking login). Its
     * devices are kept for the choice of the device; a refusal ends the attempt as an activation's
     * does and goes to the error sheet.
     */
    private suspend fun beginDeviceReset(text: String?, chars: CharArray): ApprovalResult {
        // session.bank must already be set, or this throws before any request is made. Its code is
        // then looked up again, and the result may replace session.bank.
        val bankCode = session.bank!!.blz
        loadBank(bankCode)
        // The key kind follows the fields shown: confirmLiveData true sends CAS, and false or
        // unset sends ONLB.
        val credentials = UserCredentials(text, chars, if (confirmLiveData.value == true) UserIdType.CAS else UserIdType.ONLB)
        // The reset API takes a continuation directly. suspendCoroutineUninterceptedOrReturn
        // passes it this coroutine's continuation, and suspends unless the call returns a result
        // at once.
        val result = suspendCoroutineUninterceptedOrReturn<Any?> {
            tanRepository.initDeviceReset(bankCode, credentials, SendRequestBlock.SessionIdUpdate(session), it)
        } as ApprovalResult
        // Unlike the activations, this posts the finish events before it looks at the result, so
        // they go out exactly once whatever the outcome.
        emitFinishEvents()
        if (result is ErrorResult) {
            handleResult(result, false)
            return result
        }
        // The device list is stored before navigation is posted, so the next screen can read it.
        session.accounts = (result.value as PageData).devices
        BaseViewModel.postLiveData(navigationEvents, NavigationAction(R.id.pt_select_tan_medium_fragment))
        return result
    }

    private suspend fun loadBank(bankCode: String) {
        // If no bank is found, session.bank keeps its previous value.
        bankLookup.findBank(bankCode)?.let {
            session.bank = it
        }
    }

    /**
     * The submit button's state (stateLiveData, whose sources are the four inputs): enabled when
     * the credentials shown are filled in, the online-banking login and PIN, or the activation
     * password with the card number where its field is shown.
     */
    fun updateSubmitState() {
        // For example, in CAS mode with the card field shown, a filled password with an empty card
        // number stays disabled until a card number is typed. In online-banking mode, both the
        // login and the PIN must be non-empty.
        val enabled =
            if (confirmLiveData.value == true) {
                (activationPasswordLiveData.value?.size ?: 0) > 0 &&
                    (switchLiveData.value != true || !creditCardLiveData.value.isNullOrEmpty())
            } else {
                !userIdLiveData.value.isNullOrEmpty() && (pinLiveData.value?.size ?: 0) > 0
            }
        // Setting value directly must happen on the main thread, so every caller of this method
        // has to run there.
        stateLiveData.value = enabled
    }

    /**
     * Chooses the flow from session state alone, not from the fields shown: a restore always
     * resets, and otherwise the connection method decides. Each flow runs on ioDispatcher, and its
     * job is passed to dispatchCoroutine together with jobs.
     */
    fun submit(text: String?, chars: CharArray) {
        if (session.session == OnboardingMode.RESTORE) {
            ClientInfo.dispatchCoroutine(viewModelScope.launch(ioDispatcher) { beginDeviceReset(text, chars) }, jobs)
            return
        }
        when (session.connectionDetails?.method) {
            ConnectionType.CAS -> {
                ClientInfo.dispatchCoroutine(viewModelScope.launch(ioDispatcher) { activateCredentials(text, chars) }, jobs)
            }
            ConnectionType.SYLEREN -> {
                // Online banking needs the text, so a null value throws here, before any coroutine
                // is launched.
                text!!
                // After the !! above, text is smart-cast to non-null, so the lambda can pass it on
                // as a String.
                ClientInfo.dispatchCoroutine(viewModelScope.launch(ioDispatcher) { activateOnlineBanking(text, chars) }, jobs)
            }
            null -> {
                // Missing connection details outside a restore fail at once, as they do in init.
                throw IllegalStateException()
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * The online-banking login is kept when auto-activation ran or the flow is already done. The
     * PIN and the CAS fields are always cleared, after the queue is drained.
     */
    private suspend fun emitFinishEvents() {
        drainQueue()

        // For example, autoActivate false and isDone false post all three events. Either flag true
        // posts only the loading and navigation events.
        if (!autoActivate && !isDone) {
            BaseViewModel.postLiveData(_dialogEvent, Unit)
        }

        BaseViewModel.postLiveData(_loadingEvent, Unit)
        BaseViewModel.postLiveData(_navigationEvent, Unit)
    }

    /**
     * Only the third field is replaced. Bank code, user id, method and key kind are copied from
     * the current details, which must not be null.
     */
    fun updateConnectionDetails(userId: String) {
        session.connectionDetails =
            ConnectionDetails(
                session.connectionDetails!!.bankCode,
                session.connectionDetails!!.userId,
                userId,
                session.connectionDetails!!.method,
                session.connectionDetails!!.type
            )
    }

    companion object
}
