/*
 * Parcelable request holding a header parcel, a request id, a nonce, three arrays of nested
 * parcels and a string array. writeToParcel writes them under field ids 2 through 8; id 1 is not
 * used. With the false flags, a null field is omitted rather than written.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SyleRenRequest extends AbstractSafeParcelable {
   public static final Parcelable.Creator<SyleRenRequest> CREATOR = new ParcelableCreatorFactory(25);
   /**
    * The class declares no constructor, so these public fields are set directly after
    * construction.
    */
   public SevenStringParcel header;
   public String requestId;
   public String nonce;
   public EntryParcel[] entries;
   public ItemParcel[] items;
   public String[] tags;
   public StringArrayParcelable2[] stringArrays;

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeParcelable(dest, 2, this.header, flags, false);
      SafeParcelWriter.writeString(dest, 3, this.requestId, false);
      SafeParcelWriter.writeString(dest, 4, this.nonce, false);
      SafeParcelWriter.writeTypedArray(dest, 5, this.entries, flags, false);
      SafeParcelWriter.writeTypedArray(dest, 6, this.items, flags, false);
      SafeParcelWriter.writeStringArray(dest, 7, this.tags, false);
      SafeParcelWriter.writeTypedArray(dest, 8, this.stringArrays, flags, false);
      SafeParcelWriter.finishObjectHeader(dest, headerStart);
   }
}
