/*
 * Binder interface with four calls that take no arguments: three return int and one returns
 * boolean.
 */
package app.guard;

import android.os.IInterface;

public interface RemoteService extends IInterface {
    int a();

    boolean b();

    int c();

    int d();
}
