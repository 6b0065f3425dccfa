/*
 * Stand-in: the library saved-state creator role (androidx/Material view states that R8 merged into one
 * creator chosen by kind; SavedState names it SavedStateCreator) that nothing in the app builds or calls;
 * here so that those states compile. Each kind builds its class through the class's own (Parcel,
 * ClassLoader) constructor.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 2:
                // The empty state's parcel holds only its (absent) super state.
                parcel.readParcelable(loader);
                // A non-null super state is read and dropped in this stub, while androidx's
                // AbsSavedState creator throws IllegalStateException for one.
                return SavedStateBase.NULL_MARKER;
            case 3:
                return new ParcelableWrapperState(parcel, loader);
            case 4:
                return new SavedPageState(parcel, loader);
            case 5:
                return new SavedState3(parcel, loader);
            case 8:
                return new SavedState(parcel, loader);
            default:
                return new ParcelableSparseArray(parcel, loader);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 2:
                return new SavedStateBase[size];
            case 3:
                return new ParcelableWrapperState[size];
            case 4:
                return new SavedPageState[size];
            case 5:
                return new SavedState3[size];
            case 8:
                return new SavedState[size];
            default:
                return new ParcelableSparseArray[size];
        }
    }
}
