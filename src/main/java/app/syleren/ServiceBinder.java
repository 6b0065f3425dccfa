/*
 * A BinderProxyBase over the given IBinder, built with a looked-up descriptor string and the value
 * 1.
 */
package app.syleren;

import android.os.IBinder;

import guard.StringLookup;

public final class ServiceBinder extends BinderProxyBase {
    public ServiceBinder(IBinder iBinder) {
        super(iBinder, StringLookup.get(1837), 1);
    }
}
