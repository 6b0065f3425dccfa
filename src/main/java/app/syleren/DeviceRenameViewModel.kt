package app.syleren

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldavik.mobile.android.bwpushtan.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DeviceRenameViewModel(
    @JvmField val deviceId: Long,
    @JvmField val deviceName: String,
    @JvmField var displayName: String?,
    private val manufacturer: String,
    private val model: String,
    private val device: DeviceAliasApi,
    @JvmField val connector: DeviceActivationService,
    @JvmField val pairingHelper: SoftFactService,
    @JvmField val dispatcher: ClientInfo,
    deviceAuthorization: DeviceAuthorizationService,
    tanStore: TanStoreHolder,
    support: SyleRenMessages
) : ConnectionStateMachine(deviceId, deviceAuthorization, tanStore, support) {

    @JvmField internal val renameEvents = MutableLiveData<Any?>()

    /**
     * Gets true/false once a device of the user is deleted (SetupCoroutine): true when it was this
     * device, whose connection is then gone from the app. Its own stream: the base view model's
     * errorEvents carries error texts.
     */
    @JvmField internal val errorEvents = MutableLiveData<Any?>()

    @JvmField internal val progressEvents = MutableLiveData<Any?>()

    @JvmField val dialogState = SettableValue<Any?>()

    @JvmField val errorState = SettableValue<Any?>()

    @JvmField val navigationEvents = SettableValue<Any?>()

    /** The alias may not be created, renamed or deleted here (the screen's save stays off). */
    @JvmField var isBusy = false

    @JvmField var isRenaming = false

    @JvmField var isPendingRemove = false

    /** Where the screen's saves run. */
    @JvmField val ioDispatcher = Dispatchers.IO

    /**
     * Loads once on creation which alias and device actions are allowed (CasAliasRefreshTask), with the job tied to dispatcher.
     */
    init {
        attachJob(viewModelScope.launch(workContext) { CasAliasRefreshTask(this@DeviceRenameViewModel, null).invokeSuspend(Unit) }, dispatcher)
    }

    /**
     * trigger is unused. The rename runs asynchronously and its result is processed in the same
     * job.
     */
    fun startAction(trigger: Mode, s: String) {
        attachJob(viewModelScope.launch(workContext) {
            processRenameResponse(s, sendAlias(trigger, s))
        }, dispatcher)
    }

    private suspend fun processRenameResponse(
        s: String,
        result: ApprovalResult
    ) {
        // On success the rename is issued again with a progress message, and its result is
        // appended. Both results are published after the queue is drained.
        val list = mutableListOf(result)
        if (result is PasswordSuccess) {
            // The change takes effect once the device authorization is finalized (as a group
            // change's save, GroupChangeSaveJob): then the screen is told (renameEvents); a
            // failure is shown with the others.
            finalizeWithProgress(
                messageResId = R.string.pt_cas_device_management_rename_device_progress_text,
                onSuccess = CoroutineFunction { _, _ -> BaseViewModel.postLiveData(renameEvents, Unit); Unit },
                onFailure = CoroutineFunction { failed, _ -> list.add(failed as ApprovalResult); Unit }
            )
        }
        drainQueue()
        publishResources(list, false)
    }

    /**
     * Deletes the device from the CAS user (the delete sheet's positive button, EnabledStateTask),
     * then finalizes the device authorization; once done SetupCoroutine unbinds this app's
     * connection when thisDevice and tells the screen. Failures are shown as the rename's.
     */
    suspend fun deleteDevice(thisDevice: Boolean) {
        val result = device.sendAliasAction(Mode.DELETE_DEVICE, deviceId, deviceName, displayName, displayName, manufacturer, model)
        val list = mutableListOf(result)
        if (result is PasswordSuccess) {
            finalizeWithProgress(
                messageResId = R.string.pt_cas_device_management_delete_device_progress_text,
                onSuccess = SetupCoroutine(this, null, thisDevice),
                onFailure = CoroutineFunction { failed, _ -> list.add(failed as ApprovalResult); Unit }
            )
        }
        drainQueue()
        publishResources(list, false)
    }

    /** Sends the alias action: deleting names the current alias, the others the new one. */
    private suspend fun sendAlias(mode: Mode, alias: String): ApprovalResult =
        device.sendAliasAction(mode, deviceId, deviceName, displayName,
            if (mode == Mode.DELETE) displayName else alias, manufacturer, model)
}
