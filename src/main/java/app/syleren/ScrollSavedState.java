/*
 * Saves a view's scroll position as part of its saved state. writeToParcel appends the int after
 * the superclass state, and CREATOR, a SafeParcelCreator built with 4, produces instances from a
 * Parcel.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.syleren.StringTable;

public final class ScrollSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ScrollSavedState> CREATOR = new SafeParcelCreator(4);
    public int scrollPosition;

    public ScrollSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public ScrollSavedState(Parcel parcel) {
        super(parcel);
    }

    @Override
    public String toString() {
        // Prints an identity-hash hex string followed by the scrollPosition value and a closing
        // brace.
        return CallbackUtil.appendAndBuild(new StringBuilder(StringTable.get(1100)).append(Integer.toHexString(System.identityHashCode(this)))
                .append(" scrollPosition="), this.scrollPosition, "}");
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        super.writeToParcel(parcel, n);
        // Written after the superclass fields, so reading must consume those fields first.
        parcel.writeInt(this.scrollPosition);
    }
}
