/*
 * Holds one detection result as public mutable fields and writes them to a Parcel in the
 * safe-parcel format. Callers fill in the fields directly, and writeToParcel emits each one under
 * a fixed numeric field id from 2 to 18. The static CREATOR is the Parcelable.Creator that Android
 * uses to rebuild instances on the reading side. Nested values such as the bounds points and the
 * parcelable sub-objects are written through their own parcelable support.
 */
package app.syleren;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DetectionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DetectionResult> CREATOR = new ParcelableCreatorFactory(8);
    public Point[] bounds;
    public String code;
    public int contacts;
    public int format;
    public ScanArea fromContact;
    public Location fromContactsLargeFace;
    public DetailInfo fromContactsLargeFace2;
    public ExtraInfo fromContactsLargeFace3;
    public String label;
    public PolygonImpl lang;
    public byte[] previewImage;
    public double scaleFactor;
    public Metadata trackingId;
    public Quality translatedAddress;
    public boolean translatedProbability;
    public Format translatedText;
    public StringPair type;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a header and returns its position, and finishObjectHeader at
        // the end fills in the total length, so every field must be written between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The ids 2 to 18 are what the reader matches fields by, so renumbering or reusing an id
        // breaks parcels exchanged with code that still uses the old ids.
        SafeParcelWriter.writeInt(parcel, 2, this.format);
        SafeParcelWriter.writeString(parcel, 3, this.code, false);
        SafeParcelWriter.writeString(parcel, 4, this.label, false);
        SafeParcelWriter.writeInt(parcel, 5, this.contacts);
        // The flags argument i is passed on to each nested parcelable, and the trailing false
        // means a null field is left out instead of being written as a null marker.
        SafeParcelWriter.writeTypedArray(parcel, 6, this.bounds, i, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.fromContact, i, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.fromContactsLargeFace, i, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.type, i, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.translatedText, i, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.translatedAddress, i, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.trackingId, i, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.lang, i, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.fromContactsLargeFace2, i, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.fromContactsLargeFace3, i, false);
        SafeParcelWriter.writeByteArray(parcel, 16, this.previewImage, false);
        SafeParcelWriter.writeBoolean(parcel, 17, this.translatedProbability);
        SafeParcelWriter.writeDouble(parcel, 18, this.scaleFactor);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
