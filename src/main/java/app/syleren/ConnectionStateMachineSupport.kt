/*
 * Gives Kotlin callers suspend-style access to ConnectionStateMachine and DeviceAliasApi members
 * that take a continuation as their last argument, plus the dispatcher and job registration those
 * callers use. Each suspend wrapper passes its own continuation to the Java member unchanged, so
 * no new coroutine or dispatch is added.
 */
package app.syleren

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

// The Kotlin view models built on ConnectionStateMachine (DeviceRenameViewModel) call its helpers
// as suspend functions; these bridge to its Java members, which take the continuation last.

/** Where the view model's requests run. */
val ConnectionStateMachine.workContext: CoroutineContext
    get() = Dispatchers.IO

/** Registers a job of the view model with the tracker that cancels it with the session. */
fun ConnectionStateMachine.attachJob(job: Job, tracker: ClientInfo) {
    // The receiver is not used; the call goes straight to ClientInfo.dispatchCoroutine with the
    // job and the tracker.
    ClientInfo.dispatchCoroutine(job, tracker)
}

/** Ends the progress of the steps run so far, before their results are shown. */
suspend fun ConnectionStateMachine.drainQueue() {
    // If drainQueue returns the suspension marker, the caller suspends until the continuation is
    // resumed; any other return value completes the call at once.
    suspendCoroutineUninterceptedOrReturn<Any?> { drainQueue(it) }
}

/**
 * Finalizes the device authorization of the view model's connection after a CAS action
 * (ConnectionStateMachine.runStateMachine), with messageResId as its progress text; the outcome
 * goes to onSuccess or onFailure.
 */
suspend fun ConnectionStateMachine.finalizeWithProgress(
    messageResId: Int,
    onSuccess: CoroutineFunction,
    onFailure: CoroutineFunction,
) {
    suspendCoroutineUninterceptedOrReturn<Any?> { runStateMachine(messageResId, onSuccess, onFailure, it) }
}

/**
 * Sends one device alias action of the device deviceId of connection connectionId: the alias the
 * action is about (the new one, or the current one to delete), the alias it had before (rename),
 * and the device's manufacturer and model.
 */
suspend fun DeviceAliasApi.sendAliasAction(
    mode: Mode,
    connectionId: Long,
    deviceId: String,
    previousAlias: String?,
    alias: String?,
    manufacturer: String,
    model: String,
): ApprovalResult =
    suspendCoroutineUninterceptedOrReturn<Any?> {
        // The cast applies to the value the action completes with, so a result of any other type
        // ends in a ClassCastException.
        sendDeviceAliasAction(mode, connectionId, deviceId, previousAlias, alias, manufacturer, model, it)
    } as ApprovalResult
