package app.syleren;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Static helpers for writing binders into parcels.
 */
public abstract class ParcelUtil {
    static {
        ParcelUtil.class.getClassLoader();
    }

    public static void writeBinder(Parcel parcel, IInterface binder) {
        parcel.writeStrongBinder(binder.asBinder());
    }
}
