/*
 * A view model that changes an account's initial PIN and authorizes the device, adding failures to
 * an error list the caller supplies. submitInitialPin asks the gateway to change the PIN with
 * "923", loads the contract and hands off to runPinAuthorization. That method's success callback
 * runs submitInitialPinWithTan, which repeats the change with "921", matches the challenge against
 * the gateway's answer and submits the TAN. Every path ends in completePinChange, which reloads
 * the authorizations and posts finishedState, and then loadingState is set to false.
 */
package app.syleren


import androidx.lifecycle.MutableLiveData
import com.jaldavik.mobile.android.bwpushtan.R
import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection

class ChangeInitialPinViewModel(@JvmField val accountRepository: AccountRepository, @JvmField val orderService: OrderService, @JvmField val activationService: DeviceActivationService, @JvmField val tanGateway: TanGateway, @JvmField val authorizationService: DeviceAuthorizationService, @JvmField val tanStoreHolder: TanStoreHolder, @JvmField val clientInfo: ClientInfo, args: SyleRenMessages) : AbstractSheetFragment(args) {
    val loadingState = MutableLiveData<Boolean>()
    val finishedState = MutableLiveData<Unit>()
    /** The error text of the PIN field (null clears it); the confirm screen shows it on the field. */
    @JvmField val errorState = SettableValue<String?>()

    /**
     * Each failure adds one changePinError to errors. The closing steps below run on every path,
     * including after the authorization callbacks have returned.
     */
    suspend fun submitInitialPin(errors: MutableList<ErrorResult>, accountId: String, account: ConnectionDetails, newPin: CharArray) {
        val result = this.tanGateway.changePin(account.bankCode, newPin, newPin, "923")
        if (result is PasswordSuccess) {
            val contract = this.activationService.loadContract(accountId)
            if (contract is PasswordSuccess) {
                // Runs only after authorization completes, passing the user's new PIN again
                // for the second step.
                val onAuthSuccess: suspend () -> Unit = {
                    submitInitialPinWithTan(errors, account, newPin)
                }
                val onAuthError: suspend () -> Unit = {
                    errors.add(changePinError())
                }
                // The contract's connection id selects the authorization to finalize. The
                // gateway's result string is the secret matched against each PinCase's resourceId.
                runPinAuthorization((contract.value as Connection).id, result.value as String, R.string.pt_change_initial_pin_progress_text, onAuthSuccess, onAuthError)
            } else {
                errors.add(changePinError())
            }
        } else {
            errors.add(changePinError())
        }
        completePinChange()
        BaseViewModel.postLiveData(this.loadingState, false)
    }

    suspend fun submitInitialPinWithTan(errors: MutableList<ErrorResult>, account: ConnectionDetails, newPin: CharArray) {
        // The new PIN is passed twice, as both the PIN and its repetition.
        val result = this.tanGateway.changePin(account.bankCode, newPin, newPin, "921")
        if (result !is PasswordSuccess) {
            errors.add(changePinError())
        } else {
            val accountResult = this.orderService.findByName(account.bankCode)
            if (accountResult is PasswordSuccess) {
                val authData = (accountResult.value as Pair<*, *>).second as ApprovalRequest
                // The TAN is submitted only when the pending challenge's transaction code equals
                // the value the gateway just returned. A mismatch adds an error instead.
                if (authData.challenge.transactionCode == result.value) {
                    val response = this.tanGateway.checkTan(account.bankCode, authData.challenge.tan!!.toCharArray(), result.value as String, ((accountResult.value as Pair<*, *>).first as Account).syleRenId)
                    if (response is PasswordSuccess) {
                        // After this success branch, control also reaches the shared ending below,
                        // so finishedState and loadingState are posted again there.
                        completePinChange()
                        BaseViewModel.postLiveData(this.loadingState, false)
                        navigateToActivationSuccess()
                    } else {
                        errors.add(changePinError())
                    }
                } else {
                    errors.add(changePinError())
                }
            } else {
                errors.add(changePinError())
            }
        }
        completePinChange()
        BaseViewModel.postLiveData(this.loadingState, false)
    }

    /**
     * Calls exactly one of onSuccess or onError. Every early return calls onError, and the final
     * status check chooses between the two.
     */
    suspend fun runPinAuthorization(connectionId: Long, tanSecret: String, progressRes: Int, onSuccess: suspend () -> Unit, onError: suspend () -> Unit) {
        val auth = this.authorizationService.getAuthorization(connectionId)
        if (auth !is PasswordSuccess) {
            onError()
            return
        }

        val result = this.authorizationService.loadAuthorizations(false)
        if (result !is PasswordSuccess) {
            onError()
            return
        }

        // Picks the authorization entry whose connection id matches. Within it, picks the PinCase
        // whose resourceId equals tanSecret; a missing entry or item leads to onError.
        val entry = (result.value as List<*>).map { it as AccountDto }.find { (it.first as Connection).id == connectionId }
        val tanItem = (entry?.second as List<*>?)?.map { it as PinCase }?.find { it.detail.resourceId == tanSecret }
        if (tanItem == null) {
            onError()
            return
        }

        // Reloads the authorizations with true before finalizing and ignores the result.
        this.authorizationService.loadAuthorizations(true)
        // Password mode is true only when the stored unlocker's authMode is PASSWORD, and it is
        // passed on to finalizeAuthorization.
        val isPasswordMode = (this.tanStoreHolder.value as SyleRenUnlocker).authMode == AuthMethod.PASSWORD
        val tanData = tanItem.detail
        val authorizeResult = this.authorizationService.finalizeAuthorization(connectionId, tanData!!.id, true, isPasswordMode, PageLoader(this, progressRes, null) as suspend () -> Unit, SwitchTask(27, this))

        if (authorizeResult !is PasswordSuccess) {
            onError()
            return
        }

        val approvalResult = authorizeResult.value
        // A successful call can still carry ERROR status, and that case is handled as a failure.
        if ((approvalResult as ActivationResult).info.status == ProcessedStatus.ERROR) {
            onError()
        } else {
            onSuccess()
        }
    }

    /**
     * Shows the progress with the text textRes (a string resource) while the PIN change runs
     * (PinChangeCoroutine's first step); drainQueue ends it.
     */
    suspend fun showProgress(textRes: Int) {
        BaseViewModel.emit(progressMessages, textRes)
    }

    /**
     * Builds a single message with code 10070 and MKGW_CHANGE_PIN. Each call creates a new result,
     * so repeated failures add separate entries.
     */
    fun changePinError(): ErrorResult {
        val errorInfoList = listOf(ErrorMessage(
            10070,
            errorCode = ErrorCode.MKGW_CHANGE_PIN
        ))
        return ErrorResult(errorInfoList)
    }

    /**
     * The PIN change is left (cancel, or the answer of the screen's sheet): the activation is done
     * without it, so the flow goes on to its success screen, as the create step's back does.
     */
    fun onCasPasswordActivityFinish() {
        navigateToActivationSuccess()
    }

    fun navigateToActivationSuccess() {
        BaseViewModel.postLiveData(this.navigationEvents, NavigationAction(R.id.pt_action_change_initial_pin_confirm_fragment_to_activation_success_fragment))
    }

    /**
     * Reloads the authorizations with true before signalling completion through finishedState.
     */
    suspend fun completePinChange() {
        this.authorizationService.loadAuthorizations(true)
        BaseViewModel.postLiveData(this.finishedState, Unit)
    }
}
