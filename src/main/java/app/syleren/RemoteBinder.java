/*
 * Marker interface that extends IInterface and adds no methods.
 */
package app.syleren;

import android.os.IInterface;

public interface RemoteBinder extends IInterface {
}
