/*
 * Wraps a remote IBinder as a RemoteService: asBinder returns the wrapped binder, and the four
 * interface calls are native.
 */
package app.guard;

import android.os.IBinder;

class RemoteBinderProxy implements RemoteService {
    private IBinder remote;

    RemoteBinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public native int a();

    public native boolean b();

    public native int c();

    public native int d();
}
