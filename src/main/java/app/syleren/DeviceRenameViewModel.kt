package app.syleren

import androidx.lifecycle.viewModelScope
import com.jaldavik.mobile.android.bwpushtan.R
import kotlinx.coroutines.launch

internal class DeviceRenameViewModel(
    private val deviceId: Long,
    private val deviceName: String,
    var displayName: String?,
    private val manufacturer: String,
    private val model: String,
    private val device: DeviceAliasApi,
    private val connector: DeviceActivationService,
    private val pairingHelper: SoftFactService,
    private val dispatcher: ClientInfo,
    deviceAuthorization: DeviceAuthorizationService,
    tanStore: TanStoreHolder,
    support: ViewModelSupport
) : DeviceBaseViewModel(deviceId, deviceAuthorization, tanStore, support) {

    internal val renameEvents = EventStream()

    internal val errorEvents = EventStream()

    internal val progressEvents = EventStream()

    val dialogState = SettableValue()

    val errorState = SettableValue()

    val navigationEvents = SettableValue()

    private var isBusy = false

    private var isLoaded = false

    private var isFinished = false

    /**
     * Drains the queue once on creation in the work context, with the job tied to dispatcher.
     */
    init {
        attachJob(viewModelScope.launch(workContext) { drainQueue() }, dispatcher)
    }

    /**
     * trigger is unused. The rename runs asynchronously and its result is processed in the same
     * job.
     */
    fun startAction(trigger: RenameTrigger, s: String) {
        attachJob(viewModelScope.launch(workContext) {
            processRenameResponse(s, device.rename(deviceId, s))
        }, dispatcher)
    }

    private suspend fun processRenameResponse(
        s: String,
        result: GatewayResult
    ) {
        // On success the rename is issued again with a progress message, and its result is
        // appended. Both results are published after the queue is drained.
        val list = mutableListOf(result)
        if (result is GatewaySuccess) {
            retryWithProgress(
                messageResId = R.string.pt_cas_device_management_rename_device_progress_text,
                retryableCall = { device.rename(deviceId, s) },
                onSuccess = { renamed -> list.add(renamed) }
            )
        }
        drainQueue()
        publishResources(list, false)
    }
}
