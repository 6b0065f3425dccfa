/*
 * A Binder that is also its own RemoteService interface object: asBinder returns this same
 * instance, and subclasses supply the four calls.
 */
package app.guard;

import android.os.Binder;
import android.os.IBinder;

/**
 * The local side of RemoteService: a Binder that implements the four calls itself, so onBind can hand
 * it out and a caller in the same process uses it directly.
 */
abstract class BinderStub extends Binder implements RemoteService {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
