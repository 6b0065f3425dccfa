package app.syleren;

/*
 * Stand-in: Material internal role (a badge's saved state) of NavBarPresenter that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import android.os.Parcel;
import android.os.Parcelable;

public class BadgeSavedState implements Parcelable {
    public int number = -1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
    }
}
