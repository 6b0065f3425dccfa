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

    /** A bundle as a nullable typed value: 0 for null, else 1 and the bundle. */
    public static void writeBundle(Parcel parcel, android.os.Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }
}
