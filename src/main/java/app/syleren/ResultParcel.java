/*
 * A parcelable result holding an integer code and a text, written in the SafeParcel format with
 * the code as field 1 and the text as field 2.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResultParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelableCreatorFactory(18);

    public final int code;
    public final String text;

    public ResultParcel(int code, String text) {
        this.code = code;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int h) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, code);
        // Passing false means a null text is left out of the parcel instead of being written as a
        // null field.
        SafeParcelWriter.writeString(parcel, 2, text, false);
        // Back-fills the object size into the header begun at start, so the two calls must bracket
        // every field write.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
