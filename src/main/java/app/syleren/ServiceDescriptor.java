/*
 * Binder interface with one call, notifyNames; DESCRIPTOR is a StringLookup string with '$' turned
 * into '.'.
 */
package app.syleren;

import android.os.IInterface;
import android.os.RemoteException;

import guard.StringLookup;

public interface ServiceDescriptor extends IInterface {
    public static final String DESCRIPTOR = StringLookup.get(299).replace('$', '.');

    void notifyNames(String[] strArr) throws RemoteException;
}
