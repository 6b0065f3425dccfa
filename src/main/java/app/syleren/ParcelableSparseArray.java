/*
 * SparseArray of Parcelable values that writes itself to a Parcel as a count, the key array, then
 * the value array. It rebuilds itself by reading them back in the same order.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class ParcelableSparseArray extends SparseArray implements Parcelable {
    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR;

    static {
        CREATOR = new ParcelCreatorFactory(9);
    }

    public ParcelableSparseArray(Parcel in, ClassLoader loader) {
        int count = in.readInt();
        // The key array is sized from the stored count, because readIntArray fills an existing
        // array whose length must match what was written.
        int[] keys = new int[count];
        in.readIntArray(keys);
        Parcelable[] rawValues = in.readParcelableArray(loader);
        for (int i = 0; i < count; i++) {
            put(keys[i], rawValues[i]);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        int size = size();
        int[] keys = new int[size];
        android.os.Parcelable[] pArr = new android.os.Parcelable[size];
        for (int i2 = 0; i2 < size; i2++) {
            keys[i2] = keyAt(i2);
            // Each value must be Parcelable, and any other type fails this cast.
            pArr[i2] = (android.os.Parcelable) valueAt(i2);
        }
        out.writeInt(size);
        out.writeIntArray(keys);
        out.writeParcelableArray(pArr, i);
    }

    public ParcelableSparseArray() {}
}
