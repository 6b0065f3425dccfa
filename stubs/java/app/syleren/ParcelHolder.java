package app.syleren;

import android.os.Parcel;
import android.view.View;

/**
 * Stand-in: Play services / androidx internal parcel role of SafeParcelCreator that nothing in the app builds or calls; here so that class compiles.
 */
// Built from a parcel the way the view states beside it are: the superclass state first.
public final class ParcelHolder extends View.BaseSavedState {
    public ParcelHolder(Parcel parcel) {
        super(parcel);
    }
}
