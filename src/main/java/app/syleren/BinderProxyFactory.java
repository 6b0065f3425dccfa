/*
 * Turns a raw IBinder into an interface object through asInterface.
 */
package app.syleren;

import android.os.IBinder;

public interface BinderProxyFactory {
    Object asInterface(IBinder binder);
}
