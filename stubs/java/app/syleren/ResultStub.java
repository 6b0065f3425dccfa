package app.syleren;

import android.os.Binder;
import android.os.IBinder;

/*
 * Stand-in: Room (IMultiInstanceInvalidationCallback.Stub) internal role of ServiceBinder2's callback
 * binder MultiInstanceInvalidationCallback and TaskRunnable that nothing in the app builds or calls; here so those classes compile.
 */
public abstract class ResultStub extends Binder {
    // The stub's one transaction, onInvalidation.
    public static final int TRANSACTION_FIRST = IBinder.FIRST_CALL_TRANSACTION;
}
