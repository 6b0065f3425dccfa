/*
 * Holds the fourteen text fields of an authorization challenge, such as a payment's amount,
 * currency, recipient and status, as an immutable parcelable value. Fields are set once through
 * the constructor. writeToParcel writes them into a SafeParcelable object, each under its own
 * numbered field id, and reading back goes through CREATOR.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AuthDetails extends AbstractSafeParcelable {
    /**
     * Reading a parcel back depends on this creator, which has to read the same field ids 1 to 14
     * that writeToParcel writes.
     */
    public static final Parcelable.Creator<AuthDetails> CREATOR = new ParcelableCreatorFactory(14);
    public final String amount;
    public final String challengeId;
    public final String challengeType;
    public final String currency;
    public final String date;
    public final String deviceName;
    public final String extra;
    public final String message;
    public final String reference;
    public final String recipientIban;
    public final String recipientName;
    public final String status;
    public final String tanMethod;
    public final String url;

    /**
     * Parameters arrive in field-id order: str is challengeId (id 1) and str14 is extra (id 14).
     * This differs from the order in which the fields are declared above.
     */
    public AuthDetails(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14) {
        this.challengeId = str;
        this.challengeType = str2;
        this.tanMethod = str3;
        this.deviceName = str4;
        this.amount = str5;
        this.currency = str6;
        this.recipientName = str7;
        this.recipientIban = str8;
        this.reference = str9;
        this.date = str10;
        this.status = str11;
        this.message = str12;
        this.url = str13;
        this.extra = str14;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens a length-prefixed object header; finishObjectHeader needs the returned position to
        // patch in the final size.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With the false flag, a null field is skipped rather than written as an explicit null, so
        // a reader sees that id as absent.
        SafeParcelWriter.writeString(parcel, 1, this.challengeId, false);
        SafeParcelWriter.writeString(parcel, 2, this.challengeType, false);
        SafeParcelWriter.writeString(parcel, 3, this.tanMethod, false);
        SafeParcelWriter.writeString(parcel, 4, this.deviceName, false);
        SafeParcelWriter.writeString(parcel, 5, this.amount, false);
        SafeParcelWriter.writeString(parcel, 6, this.currency, false);
        SafeParcelWriter.writeString(parcel, 7, this.recipientName, false);
        SafeParcelWriter.writeString(parcel, 8, this.recipientIban, false);
        SafeParcelWriter.writeString(parcel, 9, this.reference, false);
        SafeParcelWriter.writeString(parcel, 10, this.date, false);
        SafeParcelWriter.writeString(parcel, 11, this.status, false);
        SafeParcelWriter.writeString(parcel, 12, this.message, false);
        SafeParcelWriter.writeString(parcel, 13, this.url, false);
        SafeParcelWriter.writeString(parcel, 14, this.extra, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
