/*
 * Coroutine body for a Bluetooth key transfer. It shows a progress message, asks cryptoCoordinator
 * for a key using the connection details' service UUID and random value, and then calls
 * onConnectResult. Finally it posts the success value or the integer error code to one of two
 * LiveData targets on the view model. label records which of the three suspending calls is
 * pending. The result field keeps the key response across the last suspension.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.BluetoothConnectionDetails;

import java.util.UUID;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class BluetoothConnectContinuation extends SuspendLambdaBase implements CoroutineFunction {
    /**
     * Holds the key response while onConnectResult is suspended; state 3 reads it back.
     */
    public KeyResponse result;
    /**
     * Resume state: 0 start, 1 after showProgress, 2 after requestKey, 3 after onConnectResult.
     */
    public int label;
    public final BluetoothConnectViewModel owner;

    public BluetoothConnectContinuation(BluetoothConnectViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        // Builds a fresh instance and runs it from state 0, with Unit as the first resume value.
        return ((BluetoothConnectContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // A new instance per call, so each run has its own label and saved response.
        return new BluetoothConnectContinuation(owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        KeyResponse response;
        // State 3 resumes after onConnectResult and continues directly with publishing the response.
        connected:
        {
            switch (label) {
                // State 0 and state 1 run the same key request; state 0 reaches it only if
                // showProgress did not suspend.
                case 0: {
                    ResultUtil.throwOnFailure(result);
                    label = 1;
                    if (owner.showProgress(R.string.pt_connectiontransferauthorization_progresssearchdevice_title, this) == suspended) {
                        return suspended;
                    }
                    CryptoCoordinator crypto = owner.cryptoCoordinator;
                    BluetoothConnectionDetails details = owner.connectionDetails;
                    // UUID.fromString throws IllegalArgumentException when serviceUuid is not in
                    // UUID form.
                    UUID uuid = UUID.fromString(details.serviceUuid);
                    Checks.checkNotNullNamed(uuid, "fromString(...)");
                    // The same serviceUuid string is parsed again and passed as the second UUID
                    // argument.
                    UUID uuid2 = UUID.fromString(details.serviceUuid);
                    Checks.checkNotNullNamed(uuid2, "fromString(...)");
                    byte[] randomValue = details.randomValue;
                    long timeout = 30000L;
                    label = 2;
                    // Suspension here resumes in state 2 with the KeyResponse as result.
                    result = crypto.requestKey(uuid, uuid2, randomValue, timeout, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    response = (KeyResponse) result;
                    break;
                }
                // State 1: progress was shown after a suspension; the key request is issued
                // exactly as in state 0.
                case 1: {
                    ResultUtil.throwOnFailure(result);
                    CryptoCoordinator crypto = owner.cryptoCoordinator;
                    BluetoothConnectionDetails details = owner.connectionDetails;
                    UUID uuid = UUID.fromString(details.serviceUuid);
                    Checks.checkNotNullNamed(uuid, "fromString(...)");
                    UUID uuid2 = UUID.fromString(details.serviceUuid);
                    Checks.checkNotNullNamed(uuid2, "fromString(...)");
                    byte[] randomValue = details.randomValue;
                    long timeout = 30000L;
                    label = 2;
                    result = crypto.requestKey(uuid, uuid2, randomValue, timeout, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    response = (KeyResponse) result;
                    break;
                }
                // State 2: requestKey finished after suspending; its result is the response.
                case 2:
                    ResultUtil.throwOnFailure(result);
                    response = (KeyResponse) result;
                    break;
                // State 3: onConnectResult has finished, so the response saved before it is
                // restored and the publish step runs.
                case 3:
                    response = this.result;
                    ResultUtil.throwOnFailure(result);
                    break connected;
                default:
                    // Any label outside 0 to 3 means the body was resumed in an invalid state.
                    throw new IllegalStateException(StringTable.get(1751));
            }
            // Stored before label changes to 3 because suspending loses the local variable.
            this.result = response;
            label = 3;
            if (owner.onConnectResult(this) == suspended) {
                return suspended;
            }
        }
        // A success posts its value to successTarget; every other response takes the error path.
        if (response instanceof SuccessResult) {
            BaseViewModel.postLiveData(owner.successTarget, ((SuccessResult) response).value);
        } else {
            ErrorCodeTarget target = owner.errorTarget;
            // Dereferences the response, so a null response fails here with NullPointerException.
            response.getClass();
            if (response instanceof SuccessResult) {
                throw new IllegalArgumentException();
            }
            // An ErrorResponse's int code is boxed and posted to errorTarget.
            if (response instanceof ErrorResponse) {
                int code = ((ErrorResponse) response).value;
                Integer boxed = new Integer(code);
                BaseViewModel.postLiveData(target, boxed);
            } else {
                // A response that is neither success nor error is treated as an impossible state.
                throw new MissingStateException();
            }
        }
        return Unit.INSTANCE;
    }
}
