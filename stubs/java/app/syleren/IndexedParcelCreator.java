/*
 * Stand-in: the library's merged parcel creator (kind 7: InsetsBox; its other kinds build classes that
 * name no creator here) that nothing in the app builds or calls; here so that InsetsBox compiles.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Builds an InsetsBox whatever kind holds, unlike the library's merged creator, which picks by
     * kind.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new InsetsBox(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new InsetsBox[size];
    }
}
