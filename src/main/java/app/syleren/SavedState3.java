/*
 * Saved view state that adds checked, enabled, gravity, alpha and visible after the base class's
 * own data. The constructor reads the fields in exactly the order writeToParcel writes them.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState3 extends SavedStateBase {
   public static final Parcelable.Creator<SavedState3> CREATOR = new ParcelCreatorFactory(5);
   public final boolean checked;
   public final boolean enabled;
   public final int gravity;
   public final float alpha;
   public final boolean visible;

   public SavedState3(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      // Each boolean travels as one byte, 1 or 0, and any nonzero byte reads back as true. A
      // change to this order needs the same change in writeToParcel.
      this.checked = parcel.readByte() != 0;
      this.enabled = parcel.readByte() != 0;
      this.gravity = parcel.readInt();
      this.alpha = parcel.readFloat();
      this.visible = parcel.readByte() != 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeByte((byte)(this.checked ? 1 : 0));
      parcel.writeByte((byte)(this.enabled ? 1 : 0));
      parcel.writeInt(this.gravity);
      parcel.writeFloat(this.alpha);
      parcel.writeByte((byte)(this.visible ? 1 : 0));
   }
}
