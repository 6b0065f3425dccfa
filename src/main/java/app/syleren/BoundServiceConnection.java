/*
 * Abstract ServiceConnection that is also a ServiceLifecycleMarker and adds no members.
 */
package app.syleren;

import android.content.ServiceConnection;

public abstract class BoundServiceConnection implements ServiceLifecycleMarker, ServiceConnection {}
