// Stand-in: Parcelable creator role of InsetsBox (a library's parcelled edge values) that nothing in
// the app builds or calls; here so that class compiles.
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

/** A creator chosen by kind, as InsetsBox's CREATOR names it; kind 7 builds InsetsBox. */
public final class IndexedParcelCreator implements Parcelable.Creator<InsetsBox> {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public InsetsBox createFromParcel(Parcel parcel) {
        if (this.kind != 7) {
            throw new IllegalStateException("kind " + this.kind);
        }
        return new InsetsBox(parcel);
    }

    @Override
    public InsetsBox[] newArray(int size) {
        return new InsetsBox[size];
    }
}
