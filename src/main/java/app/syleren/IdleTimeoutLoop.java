/*
 * A coroutine loop that, while the timeout service is resumed, wakes every 1000 ms to check for a
 * timeout. It fires when more than timeoutMinutes have passed since lastUpdate, or when
 * waitForLogin is set and the service is visible. It acts only if pendingQueue is empty: it flags
 * relogin, clears resumed, cancels and drops the service's job, notifies relogin and closes the
 * activity's database. create and combine build a fresh instance for every launch, with the same
 * service, flag and minutes.
 */
package app.syleren;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class IdleTimeoutLoop extends SuspendLambdaBase implements CoroutineFunction {
    /**
     * 0 means the body has not run yet and 1 means it is resuming after the one-second delay; any
     * other value throws IllegalStateException.
     */
    public int state;
    public final TimeoutServiceImpl session;
    public final boolean waitForLogin;
    public final int timeoutMinutes;

    public IdleTimeoutLoop(TimeoutServiceImpl timeoutServiceImpl, boolean z, int i, Continuation continuation) {
        super(2, continuation);
        this.session = timeoutServiceImpl;
        this.waitForLogin = z;
        this.timeoutMinutes = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        TimeoutServiceImpl timeoutServiceImpl = this.session;
        if (i == 0) {
            ResultUtil.throwOnFailure(obj);
            // Setting resumed on the first entry lets the loop start; the loop stops once resumed
            // is false at the top of an iteration.
            timeoutServiceImpl.resumed = true;
        } else if (i != 1) {
            throw new IllegalStateException(StringLookup.get(660));
        } else {
            ResultUtil.throwOnFailure(obj);
        }
        // Checks once per second whether the session has timed out.
        while (timeoutServiceImpl.resumed) {
            int i2 = this.timeoutMinutes;
            // The long literal makes the product long, so large minute values don't overflow int;
            // for example, 5 minutes gives 300000 ms.
            long j = i2 * 60000L;
            boolean z = false;
            // The elapsed check needs a positive limit, so 0 minutes turns it off. Example: with a
            // 300000 ms limit and lastUpdate 301000 ms ago, 301000 > 300000 and the session has
            // timed out.
            boolean z2 = j > 0 && System.currentTimeMillis() - timeoutServiceImpl.lastUpdate > j;
            if (this.waitForLogin && timeoutServiceImpl.visible) {
                z = true;
            }
            if (timeoutServiceImpl.resumed && (z2 || z)) {
                // While requests are pending, nothing happens and the check repeats a second
                // later, so a timeout is postponed rather than lost.
                if (timeoutServiceImpl.pendingQueue.isEmpty()) {
                    timeoutServiceImpl.reloginPending = true;
                    // Clearing resumed makes the while condition fail on the next pass, so the
                    // relogin steps run at most once per loop.
                    timeoutServiceImpl.resumed = false;
                    // The loop's own job (DispatchLambda stored it when it started the loop).
                    kotlinx.coroutines.Job jobSupport = timeoutServiceImpl.job;
                    if (jobSupport != null) {
                        jobSupport.cancel(null);
                    }
                    timeoutServiceImpl.job = null;
                    timeoutServiceImpl.notifyRelogin();
                    timeoutServiceImpl.activity.closeDatabase();
                }
            }
            // The state is set before delay so that a resumption after suspension takes the i == 1
            // branch and goes back into the loop.
            this.state = 1;
            if (CloseUtil.delay(1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Builds a new instance for the given continuation and starts it with Unit as the first
        // result.
        return ((IdleTimeoutLoop) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IdleTimeoutLoop(this.session, this.waitForLogin, this.timeoutMinutes, continuation);
    }
}
