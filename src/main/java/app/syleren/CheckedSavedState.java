/*
 * Extends the view's base saved state with a checked flag, which writeToParcel appends after the
 * superclass data as one byte, 1 for true and 0 for false.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
* Saved view state that carries a checked flag.
*/
public final class CheckedSavedState extends View.BaseSavedState {

   public static final Parcelable.Creator<CheckedSavedState> CREATOR =
           new SafeParcelCreator(3);
   public boolean checked;

   public CheckedSavedState(Parcel parcel) {
       super(parcel);
  }

   public CheckedSavedState(Parcelable parcelable) {
       super(parcelable);
  }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
       super.writeToParcel(parcel, i);
       parcel.writeByte((byte) (checked ? 1 : 0));
  }
}
