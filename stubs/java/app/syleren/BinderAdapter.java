/*
 * Stand-in: Play Core internal role (the binder to service interface step of its service connection)
 * of MessagingConfigurator and EncoderRegistrar that nothing in the app builds or calls; here so those
 * classes compile.
 */
package app.syleren;

import android.os.IBinder;

public interface BinderAdapter {
    Object asInterface(IBinder binder);
}
