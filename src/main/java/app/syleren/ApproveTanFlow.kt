package app.syleren

import app.guard.StringLookup
import com.jaldavik.mobile.android.bwpushtan.R

/**
 * Runs one approve or decline answer for a push TAN request; only APPROVED and DECLINED (the
 * decline button's action) are accepted, any other action throws before a request is sent.
 */
class ApproveTanFlow(
    private val action: ApprovalAction,
    private val controller: AccountViewModel,
    private val connectionId: Long,
    private val request: ApprovalRequest,
    private val silent: Boolean
) {

    // An approval answered with PTGW_APPORDERAPPROVE code 90 is stored as rejected.
    private suspend fun completeSuccess(result: ApprovalResult): ApprovalResult {
        if (action == ApprovalAction.APPROVED) {
            val messages = result.messages
            if (messages != null) {
                for (message in messages) {
                    if (message.context == ErrorCode.PTGW_APPORDERAPPROVE && message.code == 90) {
                        // The stored status becomes REJECTED here even though the user chose
                        // approve, so later status checks see a declined order.
                        return controller.orderService.updateStatus(request, ApprovalAction.REJECTED)
                    }
                }
            }
        }
        return controller.orderService.updateStatus(request, action)
    }

    private suspend fun approve(fallback: String): ApprovalResult {
        val header = request.challenge.header ?: fallback
        return controller.orderService.approveOrder(
            connectionId,
            header,
            request.challenge.tan!!,
            (controller.notifier.unlocker as SyleRenUnlocker).authMode == AuthMethod.BIOMETRIC
        )
    }

    private suspend fun decline(fallback: String): ApprovalResult {
        val header = request.challenge.header ?: fallback
        return controller.orderService.declineOrder(connectionId, header)
    }

    suspend fun run() {
        // The looked-up string is the header only when the challenge carries none.
        val fallback = StringLookup.get(860)
        val result = when (action) {
            ApprovalAction.APPROVED -> {
                controller.showProgress(R.string.pt_tan_list_approve_progress_text)
                approve(fallback)
            }
            ApprovalAction.DECLINED -> {
                controller.showProgress(R.string.pt_tan_list_decline_progress_text)
                decline(fallback)
            }
            else -> {
                throw IllegalStateException()
            }
        }

        // The progress is hidden whether the request succeeded or failed.
        controller.hideProgress()

        if (result is ErrorResult) {
            controller.handleResult(result, false)

            controller.reload()
            return
        }
        val statusResult = completeSuccess(result)
        if (statusResult is ErrorResult) {
            // The error published is the original request result, not the status update error.
            controller.handleResult(result, false)
            controller.reload()
            return
        }

        // Silent runs post only the silent event and skip both reload and the approved event.
        if (silent) {
            BaseViewModel.postLiveData(controller.silentEvent, Unit)
            return
        }

        controller.reload()

        val decision = request.approvalState
        // Checks the decision stored on the request, not the action just sent.
        if (decision == ApprovalAction.APPROVED) {
            BaseViewModel.postLiveData(controller.approvedEvent, Unit)
        }
    }
}
