/*
 * View saved state that adds two ints and a nested Parcelable after the base state. The
 * Parcel-and-loader constructor reads them back in the order writeToParcel writes them: base
 * state, state, offset, then parcelableState. Changing one order without the other breaks
 * restoring. The loader is used to resolve the nested Parcelable's class.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedPageState extends View.BaseSavedState {
  public int state;
  public int offset;
  public Parcelable parcelableState;

  public static final Parcelable.Creator<SavedPageState> CREATOR =
          new ParcelCreatorFactory(4);

  public SavedPageState(Parcel parcel, ClassLoader loader) {
    super(parcel, loader);
    state = parcel.readInt();
    offset = parcel.readInt();
    parcelableState = parcel.readParcelable(loader);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(state);
    dest.writeInt(offset);
    dest.writeParcelable(parcelableState, flags);
  }

  public SavedPageState(Parcelable superState) {
    super(superState);
  }

  public SavedPageState(final Parcel parcel) {
    super(parcel);
  }
}
