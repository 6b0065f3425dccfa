/*
 * Holds screen state as LiveData fields for observers, and starts the background work that fills
 * them. startRefresh and reload each launch a coroutine object in viewModelScope on ioDispatcher,
 * hand it this view model, and pass the job with clientInfo to ClientInfo.dispatchCoroutine. Each
 * companion loading helper calls one service, passes the result to handleResult, and returns the
 * list, or null on ErrorResult. hasPendingItems and formatLastUpdate derive display values from
 * loaded groups and the stored timestamp.
 */
package app.syleren


import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The services are public vals so that the companion helpers and the coroutine objects given this
 * view model can reach them.
 */
class AccountViewModel(
    val orderService: OrderService,
    val session: DeviceActivationService,
    val syncUseCase: DeviceAuthorizationService,
    val settings: ExchangeHandler,
    val cardSource: SoftFactService,
    @JvmField val clientInfo: ClientInfo,
    val notifier: TanStoreHolder,
    val analytics: TanPolicy,
    dependencies: SyleRenMessages,
) : BaseViewModel(dependencies, 6) {
    @JvmField var loading = false
    @JvmField var lastResult: Boolean? = null
    @JvmField val overview = MutableLiveData<Any?>()
    @JvmField val hasCards = MutableLiveData<Any?>()
    @JvmField val pending = MutableLiveData<Any?>()
    @JvmField val refreshEvent = MutableLiveData<Any?>()
    @JvmField val progress = MutableLiveData<Any?>()
    @JvmField val lastUpdate = MutableLiveData<Any?>()
    @JvmField val silentEvent = MutableLiveData<Any?>()
    @JvmField val isRefreshing = MutableLiveData<Any?>()
    val accounts = SettableValue<Any?>()
    @JvmField val approvedEvent = MutableLiveData<Any?>()
    @JvmField val messageEvent = MutableLiveData<Any?>()
    @JvmField val dialogEvent = MutableLiveData<Any?>()
    val reloadEvent = MutableLiveData<Any?>()
    @JvmField val errorDialogEvent = MutableLiveData<Any?>()
    @JvmField val infoDialogEvent = MutableLiveData<Any?>()
    @JvmField val noteEvent = MutableLiveData<Any?>()
    @JvmField val linkEvent = MutableLiveData<Any?>()
    // The device authorizations with an unacknowledged alert, and the CAS migration outcomes of a
    // refresh (TanListRefreshCoroutine posts them).
    @JvmField val alerts = MutableLiveData<Any?>()
    @JvmField val completeEvent = MutableLiveData<Any?>()
    @JvmField val unavailableEvent = MutableLiveData<Any?>()
    @JvmField val optionalEvent = MutableLiveData<Any?>()
    @JvmField val hintEvent = MutableLiveData<Any?>()
    // Posted when a device authorization's key prompt is about to show (BackCallback 11).
    @JvmField val loadingEvent = MutableLiveData<Any?>()
    /**
     * Starts true and is set back to true by resetState.
     */
    @JvmField var firstLoad = true
    // Loading and refreshing run off the main thread (the fragment also blocks on it for the
    // connection-transfer check).
    @JvmField
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmField val syncWorker = TanSyncWorker(this)

    /**
     * Posts refreshEvent and reloadEvent before the refresh coroutine is launched.
     */
    fun startRefresh() {
        BaseViewModel.postLiveData(refreshEvent, Unit)
        BaseViewModel.postLiveData(reloadEvent, Unit)
        ClientInfo.dispatchCoroutine(
            CoroutineUtil.launch(
                viewModelScope,
                ioDispatcher,
                TanListRefreshCoroutine(this, null),
                2
            ), clientInfo
        )
    }

    /**
     * Same launch path as startRefresh, but runs sf.RefreshAccounts and posts no events first.
     */
    fun reload() {
        ClientInfo.dispatchCoroutine(
            CoroutineUtil.launch(
                viewModelScope,
                ioDispatcher,
                sf.RefreshAccounts(this, null),
                2
            ), clientInfo
        )
    }

    /**
     * Shows the progress with the text textRes (a string resource) while a request runs; the TAN
     * list shows it until hideProgress.
     */
    suspend fun showProgress(textRes: Int) {
        BaseViewModel.postLiveData(progress, textRes)
    }

    /** Hides the progress again, whether the request succeeded or not. */
    suspend fun hideProgress() {
        BaseViewModel.postLiveData(progress, null)
    }

    /**
     * Shows the failures among the results of a refresh as one message (SyleRenMessages picks its
     * text); nothing when all succeeded.
     */
    fun publishResults(results: List<*>, isGateway: Boolean) {
        // Only the ApprovalResult elements reach buildResult, so other elements are ignored; a
        // null message means no dialog is posted.
        val message = (dependencies as SyleRenMessages).buildResult(results.filterIsInstance<ApprovalResult>(), isGateway)
        if (message != null) BaseViewModel.postLiveData(errorDialogEvent, message.text)
    }

    /**
     * Returns null while the stored timestamp is still 0, read as never updated.
     */
    fun formatLastUpdate(): String? {
        val millis = settings.timestamp.longValue
        return if (millis != 0L) {
            // A new formatter per call, because SimpleDateFormat is not thread-safe; it uses the
            // default locale and time zone.
            SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(millis)
        } else null
    }

    companion object {
        @JvmStatic
        fun loadAccounts(viewModel: AccountViewModel): List<*>? {
            val result = viewModel.session.loadAllConnections()
            viewModel.handleResult(result, false)
            return if (result is ErrorResult) {
                null
            } else (result.value as List<*>)
        }

        @JvmStatic
        suspend fun refreshAccounts(viewModel: AccountViewModel, force: Boolean): List<*>? {
            // force is passed through unchanged; the same call, report and null-on-error pattern
            // as loadAccounts.
            val result = viewModel.syncUseCase.loadAuthorizations(force)
            viewModel.handleResult(result as ApprovalResult, false)
            return if (result is ErrorResult) {
                null
            } else (result.value as List<*>)
        }

        @JvmStatic
        suspend fun loadOverview(viewModel: AccountViewModel): List<*>? {
            val result = viewModel.orderService.fetchAllRecords()
            viewModel.handleResult(result as ApprovalResult, false)
            return if (result is ErrorResult) {
                null
            } else (result.value as List<*>)
        }

        @JvmStatic
        suspend fun loadPayments(viewModel: AccountViewModel, force: Boolean): List<*>? {
            // Same pattern as refreshAccounts, with force handed to syncNotifications.
            val result = viewModel.orderService.syncNotifications(force)
            viewModel.handleResult(result as ApprovalResult, false)
            return if (result is ErrorResult) {
                null
            } else (result.value as List<*>)
        }

        @JvmStatic
        fun resetState(viewModel: AccountViewModel) {
            // Returns the screen to its first-load state: overview cleared and the refresh
            // indicator off.
            viewModel.firstLoad = true
            BaseViewModel.postLiveData(viewModel.overview, null)
            BaseViewModel.postLiveData(viewModel.isRefreshing, false)
        }

        // True if any group holds a "921" request, a new "922" request or a new case.
        @JvmStatic
        fun hasPendingItems(
            accounts: List<AccountDto>?,
            caseGroups: List<AccountDto>?
        ): Boolean {
            // A null list counts as having no groups, so two nulls give false.
            if (accounts != null) {
                if ((accounts !is Collection<*> || accounts.isNotEmpty())) {
                    for (group in accounts) {
                        val entries = group.second
                        if (entries is Collection<*>) {
                            if (entries.isEmpty()) {
                                continue
                            }
                        }
                        // Each entry is cast to ApprovalRequest, and an entry of another type
                        // throws ClassCastException.
                        for (entry in entries as Iterable<*>) {
                            val request = entry as ApprovalRequest
                            // For example, secMethod "922" in state NEW returns true, while "922"
                            // in another state falls through to the next entry. The first match
                            // ends the whole search.
                            if (!((request.secMethod != "922" || request.approvalState != ApprovalAction.NEW) && request.secMethod != "921")) {
                                return true
                            }
                        }
                    }
                }
            }
            if (caseGroups != null) {
                if ((caseGroups !is Collection<*> || caseGroups.isNotEmpty())) {
                    // Case groups are checked only after no request matched; here only the status
                    // counts, not the method.
                    for (group in caseGroups) {
                        for (item in group.second as Iterable<*>) {
                            if ((item as PinCase).status == TanStatus.NEW) {
                                return true
                            }
                        }
                    }
                }
            }
            // Reached when both lists are null or empty, or when no entry matched.
            return false
        }
    }
}
