/*
 * View model logic that completes the device authorization of one connection as a resumable
 * coroutine. runStateMachine fetches the connection's authorization and reloads the list of
 * authorizations. It then finds the entry for connectionId, passes the detail id of that entry's
 * first item to finalizeAuthorization, and reports the result to onSuccess or onFailure. Each
 * suspension point stores its locals in the continuation and sets a label, so a resumed call jumps
 * back to the matching step. drainQueue, which hides the progress posted to progressMessages, runs
 * before finalization and again before the final result is handled.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public abstract class ConnectionStateMachine extends BaseViewModel {
	public final long connectionId;
	public final DeviceAuthorizationService repository14;
	public final TanStoreHolder credentialsStore;
	// Gets a Unit when the finalization of the authorization starts (SwitchTask 12), so the screen shows progress.
	public final MutableLiveData loadingEvent = new MutableLiveData();

	public ConnectionStateMachine(long connection, DeviceAuthorizationService deviceAuthorizationService, TanStoreHolder deviceSession, SyleRenMessages syleRenMessages) {
		super(syleRenMessages, 6);
		connectionId = connection;
		repository14 = deviceAuthorizationService;
		credentialsStore = deviceSession;
	}

	/**
	 * Loads the authorization of this connection and, if the connection is still listed,
	 * finalizes the device authorization; the outcome goes to onSuccess or onFailure.
	 */
	public final Object runStateMachine(int attemptCount, CoroutineFunction onSuccess, CoroutineFunction onFailure, Continuation continuation) {
		ConnectionStateContinuation machine;
		// A continuation of this type with the sign bit set in its label is one being resumed: the
		// bit is cleared and its saved label and spills are reused. Otherwise a fresh
		// continuation, starting at label 0, wraps the caller's.
		if (continuation instanceof ConnectionStateContinuation) {
			machine = (ConnectionStateContinuation) continuation;
			int i = machine.label;
			if ((i & Integer.MIN_VALUE) != 0) {
				machine.label = i - Integer.MIN_VALUE;
			} else {
				machine = new ConnectionStateContinuation(this, continuation);
			}
		} else {
			machine = new ConnectionStateContinuation(this, continuation);
		}
		Object obj = machine.result;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = machine.label;
		Unit unit = Unit.INSTANCE;
		ApprovalResult finalResult;
		finalized: {
			ConnectionStateMachine viewModel;
			finalizing: {
				ApprovalResult authorizations;
				ConnectionStateMachine connectionStateMachine;
				connectionFound: {
					authorizationsLoaded: {
						// Labels 1 to 5 restore the locals spilled before the matching suspension
						// and continue after it. Labels 6 to 10 follow the final callback, so all
						// that is left is to return Unit.
						switch (label) {
							case 0:
								ResultUtil.throwOnFailure(obj);
								machine.spill0 = this;
								machine.spill1 = onSuccess;
								machine.spill2 = onFailure;
								machine.spillInt = attemptCount;
								machine.label = 1;
								// Returning COROUTINE_SUSPENDED here suspends the caller; the
								// result later arrives in machine.result and the call resumes at
								// label 1.
								obj = repository14.getAuthorization(connectionId, machine);
								if (obj == coroutineSingletons) {
									return coroutineSingletons;
								}
								connectionStateMachine = this;
								break;
							case 1:
								attemptCount = machine.spillInt;
								onFailure = (CoroutineFunction) machine.spill2;
								onSuccess = machine.spill1;
								connectionStateMachine = (ConnectionStateMachine) machine.spill0;
								ResultUtil.throwOnFailure(obj);
								break;
							case 2:
								attemptCount = machine.spillInt;
								onFailure = (CoroutineFunction) machine.spill2;
								onSuccess = machine.spill1;
								connectionStateMachine = (ConnectionStateMachine) machine.spill0;
								ResultUtil.throwOnFailure(obj);
								break authorizationsLoaded;
							case 3:
								attemptCount = machine.spillInt;
								authorizations = machine.spill3;
								onFailure = (CoroutineFunction) machine.spill2;
								onSuccess = machine.spill1;
								connectionStateMachine = (ConnectionStateMachine) machine.spill0;
								ResultUtil.throwOnFailure(obj);
								break connectionFound;
							case 4:
								onFailure = (CoroutineFunction) machine.spill2;
								onSuccess = machine.spill1;
								viewModel = (ConnectionStateMachine) machine.spill0;
								ResultUtil.throwOnFailure(obj);
								break finalizing;
							case 5:
								finalResult = (ApprovalResult) machine.spill2;
								onFailure = machine.spill1;
								onSuccess = (CoroutineFunction) machine.spill0;
								ResultUtil.throwOnFailure(obj);
								break finalized;
							case 6:
								ResultUtil.throwOnFailure(obj);
								return unit;
							case 7:
								ResultUtil.throwOnFailure(obj);
								return unit;
							case 8:
								ResultUtil.throwOnFailure(obj);
								return unit;
							case 9:
								ResultUtil.throwOnFailure(obj);
								return unit;
							case 10:
								ResultUtil.throwOnFailure(obj);
								return unit;
							default:
								throw new IllegalStateException(StringTable.StringTable.get(2083));
						}
						ApprovalResult authorization = (ApprovalResult) obj;
						// Any result from getAuthorization other than PasswordSuccess is passed
						// unchanged to onFailure.
						if (!(authorization instanceof PasswordSuccess)) {
							// The spills are cleared before the last call so that the continuation
							// holds no references once only the callback is left.
							machine.spill0 = null;
							machine.spill1 = null;
							machine.spill2 = null;
							machine.label = 10;
							if (onFailure.combine(authorization, machine) == coroutineSingletons) {
								return coroutineSingletons;
							}
							return unit;
						}
						DeviceAuthorizationService connectionsRepository = connectionStateMachine.repository14;
						machine.spill0 = connectionStateMachine;
						machine.spill1 = onSuccess;
						machine.spill2 = onFailure;
						machine.spillInt = attemptCount;
						machine.label = 2;
						// The list is reloaded with false as its flag. A usable result is a
						// PasswordSuccess whose value lists AccountDto pairs keyed by Connection.
						obj = connectionsRepository.loadAuthorizations(false, machine);
						if (obj == coroutineSingletons) {
							return coroutineSingletons;
						}
					}
					authorizations = (ApprovalResult) obj;
					connectionMissing: {
						if (authorizations instanceof PasswordSuccess) {
							Iterable accounts = (Iterable) ((PasswordSuccess) authorizations).getValue();
							// An empty collection, or a scan that finds no Connection with
							// connectionId, leaves through the connectionMissing exit and reaches
							// onFailure at label 9.
							if (!(accounts instanceof Collection) || !((Collection) accounts).isEmpty()) {
								Iterator it = accounts.iterator();
								do {
									if (!it.hasNext()) {
										break connectionMissing;
									}
								} while (((Connection) ((AccountDto) it.next()).first).id != connectionStateMachine.connectionId);
								machine.spill0 = connectionStateMachine;
								machine.spill1 = onSuccess;
								machine.spill2 = onFailure;
								machine.spill3 = authorizations;
								machine.spillInt = attemptCount;
								machine.label = 3;
								// drainQueue hides the progress before finalization starts. The
								// found list is spilled as spill3 so that the second scan can use
								// it after resuming.
								if (connectionStateMachine.drainQueue(machine) == coroutineSingletons) {
									return coroutineSingletons;
								}
								break connectionFound;
							}
						}
					}
					// Reached when the list failed to load or holds no entry for this connection;
					// the list result itself goes to onFailure.
					machine.spill0 = null;
					machine.spill1 = null;
					machine.spill2 = null;
					machine.label = 9;
					if (onFailure.combine(authorizations, machine) == coroutineSingletons) {
						return coroutineSingletons;
					}
					return unit;
				}
				DeviceAuthorizationService connectionsRepository = connectionStateMachine.repository14;
				// Scans the same list again for the entry that the first scan matched.
				Iterator it = ((Iterable) ((PasswordSuccess) authorizations).getValue()).iterator();
				while (true) {
					if (!it.hasNext()) {
						throw new NoSuchElementException("Collection contains no element matching the predicate.");
					}
					AccountDto account = (AccountDto) it.next();
					if (((Connection) account.first).id == connectionStateMachine.connectionId) {
						// The id of the first PinCase's detail is the value sent for finalization;
						// a null detail fails the check.
						ProcessedTanDetail processedTanDetail = ((PinCase) ListUtils.first((List) account.second)).detail;
						Checks.checkNotNull(processedTanDetail);
						// Whether the password auth mode is in use is read from the credentials
						// store at this moment and passed on.
						boolean usesPassword = connectionStateMachine.credentialsStore.state.getAuthMode() == AuthMethod.PASSWORD;
						// RetryAction receives attemptCount. It and SwitchTask 12 are passed to
						// finalizeAuthorization together with the connection id and true.
						RetryAction retryAction = new RetryAction(connectionStateMachine, attemptCount, null);
						SwitchTask switchTask = new SwitchTask(12, connectionStateMachine);
						machine.spill0 = connectionStateMachine;
						machine.spill1 = onSuccess;
						machine.spill2 = onFailure;
						machine.spill3 = null;
						machine.label = 4;
						String tanValue = processedTanDetail.id;
						obj = connectionsRepository.finalizeAuthorization(connectionStateMachine.connectionId, tanValue, true, usesPassword, retryAction, switchTask, machine);
						if (obj == coroutineSingletons) {
							return coroutineSingletons;
						}
						viewModel = connectionStateMachine;
						break;
					}
				}
			}
			finalResult = (ApprovalResult) obj;
			// The spill slots are reused in a new order for label 5: the callbacks go in slots 0
			// and 1 and the final result in slot 2.
			machine.spill0 = onSuccess;
			machine.spill1 = onFailure;
			machine.spill2 = finalResult;
			machine.label = 5;
			if (viewModel.drainQueue(machine) == coroutineSingletons) {
				return coroutineSingletons;
			}
		}
		// A failed finalization result goes unchanged to onFailure.
		if (!(finalResult instanceof PasswordSuccess)) {
			machine.spill0 = null;
			machine.spill1 = null;
			machine.spill2 = null;
			machine.label = 8;
			if (onFailure.combine(finalResult, machine) == coroutineSingletons) {
				return coroutineSingletons;
			}
			return unit;
		}
		PasswordSuccess success = (PasswordSuccess) finalResult;
		// A success whose status is anything but ERROR counts as done and goes to onSuccess.
		if (((ActivationResult) success.getValue()).info.status != ProcessedStatus.ERROR) {
			machine.spill0 = null;
			machine.spill1 = null;
			machine.spill2 = null;
			machine.label = 7;
			if (onSuccess.combine(finalResult, machine) == coroutineSingletons) {
				return coroutineSingletons;
			}
			return unit;
		}
		// A success with status ERROR is turned into an ErrorResult that carries its message with
		// code 12008 and CASGW_FINALIZE_DEVICE_AUTHORIZATION, so onFailure receives it as a
		// failure.
		ErrorResult errorResult = new ErrorResult(ListFactory.listOf(new ErrorMessage(12008, ((ActivationResult) success.getValue()).info.message, ErrorCode.CASGW_FINALIZE_DEVICE_AUTHORIZATION, null,
				null, null, 56)));
		machine.spill0 = null;
		machine.spill1 = null;
		machine.spill2 = null;
		machine.label = 6;
		if (onFailure.combine(errorResult, machine) == coroutineSingletons) {
			return coroutineSingletons;
		}
		return unit;
	}


	/**
	 * The text (string resource id) of the progress shown while a request of this view model runs;
	 * null when none is shown.
	 */
	public final MutableLiveData progressMessages = new MutableLiveData();

	/** Shows the progress with the given text; the caller goes on at once. */
	public final Object showProgress(int messageResId, Continuation continuation) {
		// Posts the resource id as an Integer; hideProgress posts null to the same LiveData.
		emit(this.progressMessages, Integer.valueOf(messageResId));
		return Unit.INSTANCE;
	}

	/** Hides the progress. */
	public final Object hideProgress(Continuation continuation) {
		emit(this.progressMessages, null);
		return Unit.INSTANCE;
	}

	/** Ends the progress of the steps run so far, before their results are shown. */
	public final Object drainQueue(Continuation continuation) {
		return hideProgress(continuation);
	}

}
