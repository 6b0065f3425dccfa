package app.syleren


import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.jaldavik.mobile.android.bwpushtan.R
import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails

/**
 * Drives credential activation for either a CAS or an online-banking session. The session mode is
 * fixed at construction, and every activation path requires session.connectionDetails to be set.
 */
internal class CredentialsViewModel2(
    private val session: AccountRepository,
    private val onlineBankingClient: OrderService,
    private val pinClient: DeviceActivationService,
    private val tanRepository: DeviceResetApi,
    private val bankLookup: BankListUseCases,
    private val credentialStore: Marker4,
    private val dispatcher: ClientInfo,
    private val tanWaiter: ConfigStore,
    private val settings: BiometricCipherProvider,
    private val featureFlags: SfmHandler,
    messages: SyleRenMessages
): AbstractSheetFragment(messages) {
    var isDone = false
    private val pendingInputEvent = MutableLiveData<Any?>()
    var isRunning: Boolean = false
    var autoActivate: Boolean = false

    val isCasMode = SettableValue<Boolean>()
    val isRestoreFlow = SettableValue<Boolean>()
    val isRestoreFlowAlt = SettableValue<Boolean>()
    val activationFailedEvent = MutableLiveData<Unit>()
    val navigateSuccessEvent = MutableLiveData<Unit>()
    val finishEvent = MutableLiveData<Unit>()

    private val secretText = SettableValue(app.guard.N.a(1280))
    private val secretChars = SettableValue(app.guard.N.a(1280).toCharArray())

    private val secretTextCopy = SettableValue(app.guard.N.a(1280))
    private val secretCharsCopy = SettableValue(app.guard.N.a(1280).toCharArray())

    private val inputRequestQueue = MediatorLiveData<Any?>()
    private var keyKind: UserIdType

    /**
     * All four input values feed one mediator through the same listener, so a change to any of
     * them triggers ChangeListener(this, 2).
     */
    init {
        val onChange2 = ChangeListener(this, 2)
        inputRequestQueue.addSource(secretText, ObserverAdapter(9, onChange2))
        inputRequestQueue.addSource(secretChars, ObserverAdapter(9, onChange2))

        inputRequestQueue.addSource(secretTextCopy, ObserverAdapter(9, onChange2))
        inputRequestQueue.addSource(secretCharsCopy, ObserverAdapter(9, onChange2))

        // CAS takes its key kind from the stored connection details, while online banking always
        // uses ONLB. A missing session mode fails here rather than later.
        keyKind = when (session.connectionDetails?.method) {
            ConnectionType.CAS -> session.connectionDetails!!.type
            ConnectionType.SYLEREN -> UserIdType.ONLB
            null -> throw IllegalStateException()
            else -> throw NoWhenBranchMatchedException()
        }

        isCasMode.set(keyKind == UserIdType.CAS)

        // Both restore flags always start with the same value.
        val s = session.session == OnboardingMode.RESTORE
        isRestoreFlow.set(s)
        isRestoreFlowAlt.set(s)
    }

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

    private suspend fun activateOnlineBanking(
        text: String,
        chars: CharArray
    ): ApprovalResult {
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

    private suspend fun loadBank(bankCode: String) {
        // If no bank is found, session.bank keeps its previous value.
        bankLookup.findBank(bankCode)?.let {
            session.bank = it
        }
    }

    fun submit(text: String?, chars: CharArray) {
        when (session.connectionDetails?.method) {
            ConnectionType.CAS -> {
                ClientInfo.dispatchCoroutine(viewModelScope.launch(ioDispatcher) { activateCredentials(text, chars) }, dispatcher)
            }
            ConnectionType.SYLEREN -> {
                // Online banking needs the text, so a null value throws here, before any coroutine
                // is launched.
                text!!
                ClientInfo.dispatchCoroutine(viewModelScope.launch(ioDispatcher) { activateOnlineBanking(text, chars) }, dispatcher)
            }
            null -> {
                throw IllegalStateException()
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * The failure event is skipped when auto-activation ran or the flow is already done. The
     * success and finish events are always posted, after the queue is drained.
     */
    private suspend fun emitFinishEvents() {
        drainQueue()

        if (!autoActivate && !isDone) {
            BaseViewModel.postLiveData(activationFailedEvent, Unit)
        }

        BaseViewModel.postLiveData(navigateSuccessEvent, Unit)
        BaseViewModel.postLiveData(finishEvent, Unit)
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
