/*
 * Runs Bluetooth TAN activation as a resumable coroutine state machine. It shows a progress
 * indicator, sends the UTF-8 payload through the session's connector, hides the progress and then
 * reports the outcome on the session. The state field records which suspending call is pending, so
 * each resume through invokeSuspend jumps to the step after that call. A SuccessResult calls
 * onActivated, while an ErrorResponse posts its code together with the payload to errorEvents.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.BluetoothConnectionDetails;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
/**
 * Shows the activation progress, sends the payload over the Bluetooth connection and then either
 * completes the activation or posts the error code.
 */
public final class BluetoothTanActivation extends SuspendLambdaBase implements CoroutineFunction {
  public final ConnectionTransferViewModel session;
  public final String payload;
  /**
   * Resume point: 0 means not started, 1 follows showProgress, 2 follows sendPayload and 3 follows
   * hideProgress. Any other value makes invokeSuspend throw IllegalStateException.
   */
  public int state;
  /**
   * Holds the send result while hideProgress may suspend, because locals of invokeSuspend do not
   * survive a suspension.
   */
  public KeyResponse connectionResult;

  public BluetoothTanActivation(
      ConnectionTransferViewModel session, String payload, Continuation completion) {
    super(2, completion);
    this.session = session;
    this.payload = payload;
  }

  @Override
  public final Object combine(Object p1, Object p2) {
    // Builds a fresh instance for the given continuation and runs it from state 0 with Unit as the
    // resumed value.
    return ((BluetoothTanActivation) this.create((CoroutineScope) p1, (Continuation) p2))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new BluetoothTanActivation(session, payload, completion);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

    int state = this.state;
    String payload = this.payload;
    ConnectionTransferViewModel session = this.session;
    KeyResponse preparedPayload;
    done:
    {
      Object connectionResult;
      sent:
      {
        // Resumed states skip the calls already made: state 3 goes straight to the outcome, state
        // 2 to storing the send result, and state 1 to sending.
        if (state != 0) {
          if (state != 1) {
            if (state != 2) {
              if (state != 3) {
                String invalidState = StringTable.StringLookup.get(1482);
                throw new IllegalStateException(invalidState);
              }
              // After hideProgress resumes, the send result comes back from the field stored
              // before that suspension.
              preparedPayload = this.connectionResult;
              ResultUtil.throwOnFailure(value);
              break done;
            }
            ResultUtil.throwOnFailure(value);
            connectionResult = value;
            break sent;
          }
          ResultUtil.throwOnFailure(value);
        } else {
          ResultUtil.throwOnFailure(value);
          // Set before the call, so that if showProgress suspends and returns the marker, the next
          // resume continues at state 1 and goes on to the send.
          this.state = 1;
          if (session.showProgress(
                  R.string.pt_connectiontransferauthorization_progressactivation_title, this)
              == coroutineSingletons) {
            return coroutineSingletons;
          }
        }
        BluetoothConnector connector = session.connector;
        BluetoothConnectionDetails details = session.connectionDetails;
        // Both UUID arguments are parsed from the same string.
        UUID firstUuid = UUID.fromString(details.serviceUuid);
        Checks.checkExpression(firstUuid, "fromString(...)");
        UUID secondUuid = UUID.fromString(details.serviceUuid);
        Checks.checkExpression(secondUuid, "fromString(...)");
        byte[] key = details.randomValue;
        byte[] payloadBytes = payload.getBytes(Charsets.UTF_8);
        Checks.checkExpression(payloadBytes, "getBytes(...)");
        // Set before sending, so a suspended send resumes at state 2 with the connection result
        // passed in as value.
        this.state = 2;
        connectionResult =
            connector.sendPayload(firstUuid, secondUuid, key, payloadBytes, 30000L, this);
        if (connectionResult == coroutineSingletons) {
          return coroutineSingletons;
        }
      }
      preparedPayload = (KeyResponse) connectionResult;
      this.connectionResult = preparedPayload;
      this.state = 3;
      if (session.hideProgress(this) == coroutineSingletons) {
        return coroutineSingletons;
      }
    }
    // Any result that is neither SuccessResult nor ErrorResponse ends in MissingStateException. An
    // ErrorResponse posts an AccountDto that pairs the payload with the response's numeric value.
    if (preparedPayload instanceof SuccessResult) {
      session.onActivated();
    } else {
      MutableLiveData liveData = session.errorEvents;
      preparedPayload.getClass();
      if (preparedPayload instanceof SuccessResult) {
        throw new IllegalArgumentException();
      } else if (preparedPayload instanceof ErrorResponse) {
        BaseViewModel.postLiveData(
            liveData, new AccountDto(payload, new Integer(((ErrorResponse) preparedPayload).value)));
      } else {
        throw new MissingStateException();
      }
    }
    return Unit.INSTANCE;
  }
}
