package app.syleren;

/*
 * Stand-in: appcompat internal role (ActionMenuPresenter's saved state: the opened submenu's item
 * id) of SavedState4 that nothing in the app builds or calls; here so that ActionMenuPresenter
 * compiles. SafeParcelCreator kind 2 reads it back.
 */

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState4 implements Parcelable {
    public static final Parcelable.Creator<SavedState4> CREATOR = new SafeParcelCreator(2);

    public int value;

    public SavedState4() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
    }
}
