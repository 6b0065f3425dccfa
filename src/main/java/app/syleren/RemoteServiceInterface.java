/*
 * Binder-facing interface that adds nothing to IInterface.
 */
package app.syleren;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {}
