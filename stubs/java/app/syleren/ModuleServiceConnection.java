/*
 * Stand-in: Play Core asset-pack service-connection role (ModuleManager's connection to the store's
 * session service) that nothing in the app binds; here so that SessionNotifyTask compiles.
 */
package app.syleren;

import android.os.IInterface;

public final class ModuleServiceConnection {
    /** The bound service's interface; null while not bound (always, without a Play Store). */
    public IInterface service;

    /** Drops the bound service. */
    public void release() {
        this.service = null;
    }
}
