/*
 * Play services safe-parcelable result that carries a string list and a token; the token alone
 * decides the reported status, and CREATOR comes from factory case 28.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class StringListResult extends AbstractSafeParcelable implements Result {

    public final List strings;
    public final String token;

    public static final Parcelable.Creator<StringListResult> CREATOR = new ParcelableCreatorFactory(28);

    public StringListResult(String token, ArrayList strings) {
        this.strings = strings;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        // A null token reports RESULT_CANCELED; any non-null token, even an empty one, reports
        // RESULT_SUCCESS.
        return this.token != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The header start is kept so finishObjectHeader can close the object after the list is
        // written as field 1 and the token as field 2.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringList(parcel, 1, this.strings, false);
        SafeParcelWriter.writeString(parcel, 2, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
