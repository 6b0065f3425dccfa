package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import app.syleren.StringTable;

public abstract class SavedStateBase implements Parcelable {

    public static final Parcelable.Creator<SavedStateBase> CREATOR = new ParcelCreatorFactory(2);

    public static final NullMarker NULL_MARKER = new NullMarker();

    public final Parcelable parcelable;

    /**
     * Constructor used to make the superState when it is null.
     *
     * @see #NULL_MARKER
     */
    public SavedStateBase() {
        // Used only to build NULL_MARKER itself.
        parcelable = null;
    }

    /**
     * Constructor used to make the superState when it is not null.
     *
     * @param parcelable The superState. Must not be {@code null}.
     */
    public SavedStateBase(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException(StringTable.get(2935));
        }
        // Passing NULL_MARKER stores null, so a subclass without a super state can still use this
        // constructor.
        this.parcelable = parcelable == NULL_MARKER ? null : parcelable;
    }

    /**
     * Constructor called from {@link #CREATOR}.
     */
    public SavedStateBase(Parcel parcel, ClassLoader loader) {
        final Parcelable parcelable = parcel.readParcelable(loader);
        // Reverse mapping: a null read from the parcel becomes NULL_MARKER, never null.
        this.parcelable = parcelable == null ? NULL_MARKER : parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.parcelable, flags);
    }
}
