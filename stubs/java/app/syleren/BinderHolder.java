package app.syleren;

import android.os.IBinder;

/**
 * Stand-in: Play services / androidx internal parcel role of SafeParcelCreator that nothing in the app builds or calls; here so that class compiles.
 */
public final class BinderHolder {
    public final IBinder binder;

    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }
}
