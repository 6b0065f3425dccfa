/*
 * Stand-in: Room internal role (multi-instance invalidation: MultiInstanceInvalidationClient is ServiceBinder2), the invalidation service's binder interface; nothing in the app builds or calls it; here so
 * that ServiceBinder2 compiles.
 */
package app.syleren;

import android.os.IInterface;

public interface IMultiInstanceInvalidationService extends IInterface {
}
