/*
 * Saved-state holder that writes one nested Parcelable after the base class's data. The Parcel
 * constructor and writeToParcel must keep the same order, with the base data first.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapperState extends SavedStateBase {

    public Parcelable state;
    public static final Parcelable.Creator<ParcelableWrapperState> CREATOR = new ParcelCreatorFactory(3);

    public ParcelableWrapperState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Uses the class loader of ParcelableDefaults when the caller passes no loader.
        this.state = parcel.readParcelable(loader == null ? ParcelableDefaults.class.getClassLoader() : loader);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.state, 0);
    }

    public ParcelableWrapperState(Parcelable parcelable) {
        super(parcelable);
    }
}
