package app.syleren;

/*
 * Stand-in: Material internal role (the navigation bar presenter's saved state) of NavBarPresenter that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Lacks the CREATOR that Material's saved state has.
 */
public class NavBarSavedState implements Parcelable {
    public int selectedItemId;
    public ParcelableBadgeArray badgeStates;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(selectedItemId);
        dest.writeParcelable(badgeStates, 0);
    }
}
