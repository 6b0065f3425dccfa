/*
 * A safe-parcelable Result that carries a status code, a result code and an optional Intent. Its
 * CREATOR is IndexedCreator(27), which builds instances when a parcel is read.
 */
package app.syleren;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusIntentResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<StatusIntentResult> CREATOR = new IndexedCreator(27);
    public final int statusCode;
    public final int resultCode;
    public final Intent data;

    public StatusIntentResult(int statusCode2, int resultCode2, Intent data2) {
        this.statusCode = statusCode2;
        this.resultCode = resultCode2;
        this.data = data2;
    }

    @Override
    public final Status getStatus() {
        Status status;
        // resultCode 0 maps to Status.RESULT_SUCCESS and any other value to Status.RESULT_CANCELED. statusCode is not
        // consulted.
        if (this.resultCode == 0) {
            status = Status.RESULT_SUCCESS;
        } else {
            status = Status.RESULT_CANCELED;
        }
        return status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1, 2 and 3 must stay in step with what CREATOR reads back.
        SafeParcelWriter.writeInt(parcel, 1, this.statusCode);
        SafeParcelWriter.writeInt(parcel, 2, this.resultCode);
        // With the final argument false, a null Intent is left out of the parcel rather than
        // written as null.
        SafeParcelWriter.writeParcelable(parcel, 3, this.data, i, false);
        // Completes the header opened above, so the object's length is recorded.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
