/*
 * Stand-in: Play services' merged safe-parcel creator (kind 27: StatusIntentResult, the status, result
 * code and data of an activity result) that nothing in the app builds or calls; here so that
 * StatusIntentResult compiles. Reads the field ids StatusIntentResult.writeToParcel writes.
 */
package app.syleren;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a StatusIntentResult whatever kind holds, where the library's merged creator picks
     * the class to read by kind.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        int resultCode = 0;
        Intent data = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    data = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusIntentResult(statusCode, resultCode, data);
    }

    @Override
    public Object[] newArray(int size) {
        return new StatusIntentResult[size];
    }
}
