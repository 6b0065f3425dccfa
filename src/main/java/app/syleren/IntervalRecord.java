/*
 * A parcelable record of a code, a count, optional start and end times and flags. It is written as
 * SafeParcel fields 1 to 5, and CREATOR rebuilds it on the reading side. Those field ids must stay
 * in step with the reader.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntervalRecord extends AbstractSafeParcelable {
   public static final Parcelable.Creator<IntervalRecord> CREATOR = new SafeParcelCreator(21);
   public final Long endMillis;
   public final int code;
   public final int count;
   public final int flags;
   public final Long startMillis;

   public IntervalRecord(int var1, int var2, Long var3, Long var4, int var5) {
      super();
      this.code = var1;
      this.count = var2;
      this.startMillis = var3;
      this.endMillis = var4;
      this.flags = var5;
      if(var3 != null && var4 != null && var4.longValue() != 0L) {
         Preconditions.checkNotZero(var4.longValue());
      }

   }

   @Override
   public final void writeToParcel(Parcel var1, int var2) {
      // The returned position marks the header, and finishObjectHeader later patches the object's
      // length there.
      int var3 = SafeParcelWriter.beginObjectHeader(var1);
      SafeParcelWriter.writeInt(var1, 1, this.code);
      SafeParcelWriter.writeInt(var1, 2, this.count);
      // With writeNull set to false, a null time writes no field at all. The reader then finds the
      // field missing rather than reading a stored null.
      SafeParcelWriter.writeLongObject(var1, 3, this.startMillis, false);
      SafeParcelWriter.writeLongObject(var1, 4, this.endMillis, false);
      SafeParcelWriter.writeInt(var1, 5, this.flags);
      SafeParcelWriter.finishObjectHeader(var1, var3);
   }
}
