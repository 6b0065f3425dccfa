/*
 * Checks the current password during a password change, as a suspendable state machine. At label 0
 * it derives key bytes from the password, keeps a copy in the view model's key material and
 * suspends on executeUnlock; label 1 resumes with that result. Success resets the attempt counter,
 * clears login state and posts navigation to the create-password step, while other results go to
 * handleResult. A fatal StorageException counts one failed attempt and posts an event, and the
 * fifth wipes the key material and posts passwordExpired.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class ChangePasswordCoroutine extends SuspendLambdaBase implements
  CoroutineFunction {
  public int label;
  public final ChangePasswordLoginViewModel owner;
  public final char[] password;

  public ChangePasswordCoroutine(ChangePasswordLoginViewModel changePasswordViewModel, char[] cArr, Continuation continuation) {
    super(2, continuation);
    this.owner = changePasswordViewModel;
    this.password = cArr;
  }

  @Override
  public final Object combine(Object obj, Object obj2) {
    return ((ChangePasswordCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new ChangePasswordCoroutine(this.owner, this.password, continuation);
  }

  @Override
  public final Object invokeSuspend(Object $result) {

    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i = this.label;
    Unit unit = Unit.INSTANCE;
    ChangePasswordLoginViewModel changePasswordViewModel = this.owner;
    Exception exception;

    failed: {
      // label 0 is the first run and 1 is the resumption after executeUnlock; other values throw.
      if (i != 0) {
        if (i != 1) {
          throw new IllegalStateException(StringLookup.lookup(763));
        }
        try {
          ResultUtil.throwOnFailure($result);
        } catch (Exception e) {
          exception = e;
          break failed;
        }
      } else {
        ResultUtil.throwOnFailure($result);
        try {
          byte[] cryptoKey = changePasswordViewModel.authGateway.encodePassword(this.password);
          // Cloned so keyMaterial keeps its own array, independent of the one executeUnlock
          // receives.
          changePasswordViewModel.keyMaterial.keyB = (byte[]) cryptoKey.clone();

          AuthGateway gateway = changePasswordViewModel.authGateway;
          // Set before the call so that, if executeUnlock suspends, the resumed invokeSuspend
          // takes the label 1 branch.
          this.label = 1;
          $result = gateway.executeUnlock(cryptoKey, new CryptoEngineAction(gateway, null), this);
          if ($result == coroutineSingletons) {
            return coroutineSingletons;
          }
        } catch (Exception e) {
          exception = e;
          break failed;
        }
      }
      try {
        // Reached straight from label 0 or after a resume. Any exception here, including a failed
        // cast, falls to the storage check below; unless it is a fatal StorageException, the
        // coroutine returns Unit with nothing posted.
        ApprovalResult passwordResult = (ApprovalResult) $result;
        if (passwordResult instanceof PasswordSuccess) {
          // Resetting the counter means the next fatal failure counts as attempt 1 again.
          changePasswordViewModel.failedAttempts.set(0);
          changePasswordViewModel.loginStateHolder.clear();
          MutableLiveData eo = changePasswordViewModel.loginEvent;
          BaseViewModel.postLiveData(eo, new NavigationAction(
            R.id.pt_action_change_password_login_fragment_to_change_password_create_fragment));
          return unit;
        }
        changePasswordViewModel.handleResult(passwordResult, false);
        return unit;
      } catch (Exception e) {
        exception = e;
      }
    }

    // Only fatal storage errors count as failed attempts; the exception is read through
    // StorageErrorInfo to ask isFatal.
    if ((exception instanceof StorageException) && ((StorageErrorInfo) (StorageException) exception).isFatal()) {
      int attempts = changePasswordViewModel.failedAttempts.get() + 1;
      // At the fifth consecutive fatal failure the counter is not stored; the key material is
      // wiped and passwordExpired posted instead.
      if (attempts >= 5) {
        changePasswordViewModel.keyMaterial.wipe();
        BaseViewModel.postLiveData(changePasswordViewModel.passwordExpired, unit);
      } else {
        changePasswordViewModel.failedAttempts.set(attempts);
        // Odd counts post attemptsLeft and even counts post lockedOut, each with the new count: a
        // stored count of 2 becomes 3 and posts attemptsLeft with 3.
        if (attempts != 1) {
          if (attempts != 2) {
            if (attempts != 3) {
              if (attempts != 4) {
                return unit;
              }
              BaseViewModel.postLiveData(changePasswordViewModel.lockedOut, attempts);
            } else {
              BaseViewModel.postLiveData(changePasswordViewModel.attemptsLeft, attempts);
            }
          } else {
            BaseViewModel.postLiveData(changePasswordViewModel.lockedOut, attempts);
          }
        } else {
          BaseViewModel.postLiveData(changePasswordViewModel.attemptsLeft, attempts);
        }
      }
    }
    return unit;
  }
}
