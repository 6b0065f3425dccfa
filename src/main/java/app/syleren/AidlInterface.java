/*
 * Marker interface extending IInterface that declares no methods of its own.
 */
package app.syleren;

import android.os.IInterface;

public interface AidlInterface extends IInterface {
}
