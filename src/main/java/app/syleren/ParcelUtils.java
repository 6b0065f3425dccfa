/*
 * Static helpers for the parcels of binder calls, each writer matching the layout its reader
 * expects.
 */
package app.syleren;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the arguments of the Play services binder calls: a parcelable goes in behind a 1 (or a
 * lone 0 for null), an interface as its binder, and a reply must be read to the end.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        // The leading int is the presence flag that writeParcelable writes; 0 returns null without
        // reading further.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    // Bytes left over mean the two sides disagree on the layout, so the call is rejected.
    public static void enforceNoDataAvail(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        // dataAvail counts the bytes after the read position, so any positive value means the
        // reply was not fully read.
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Flags 0 write the object as a plain argument, not as a return value.
        value.writeToParcel(parcel, 0);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null interface writes a null binder instead of failing.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
