/*
 * Mutable holder of seven strings, written as a safe-parcelable object with field ids 2 to 8 in
 * declaration order; reading is left to the shared CREATOR.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SevenStringParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<SevenStringParcel> CREATOR = new SafeParcelCreator(29);
    public String token;
    public String sessionId;
    public String deviceId;
    public String userName;
    public String bankCode;
    public String clientName;
    public String appVersion;

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // With the false flag a null string is skipped entirely rather than written as an explicit
        // null, so readers see that field as absent.
        SafeParcelWriter.writeString(dest, 2, token, false);
        SafeParcelWriter.writeString(dest, 3, sessionId, false);
        SafeParcelWriter.writeString(dest, 4, deviceId, false);
        SafeParcelWriter.writeString(dest, 5, userName, false);
        SafeParcelWriter.writeString(dest, 6, bankCode, false);
        SafeParcelWriter.writeString(dest, 7, clientName, false);
        SafeParcelWriter.writeString(dest, 8, appVersion, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
