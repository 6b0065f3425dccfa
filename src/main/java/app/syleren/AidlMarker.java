/*
 * Marker interface that adds no methods to IInterface, the binder interface base.
 */
package app.syleren;

import android.os.IInterface;

public interface AidlMarker extends IInterface {
}
