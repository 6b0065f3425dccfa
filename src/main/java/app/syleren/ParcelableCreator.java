/*
 * Rebuilds one of two option classes from safe-parcel data, chosen by the kind fixed at
 * construction. createFromParcel reads the object header to find where the object ends, then loops
 * over field headers until that position. It keeps each known field in a local and calls the
 * class's constructor only afterwards, so fields may arrive in any order. newArray maps the same
 * kinds to typed arrays, and both methods throw for any other kind.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The safe-parcel creator of the Play services option parcels: kind 2 is ParcelableFlag (id 1, enabled 2),
 * kind 3 is ParcelableStatus (the version parts 1 to 5, id 6, enabled 7, label 8). Each reads the field ids
 * its class's writeToParcel writes; unknown ids are skipped and an absent field keeps its default.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Only 2 and 3 are served. Any other value is accepted here and fails only when the creator is
     * first used.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The absolute data position where this object's fields end; both loops stop there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Object result;
        if (this.kind == 2) {
            int id = 0;
            boolean enabled = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        id = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        enabled = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            result = new ParcelableFlag(id, enabled);
        } else if (this.kind == 3) {
            // The slot index is the field id minus one. For example, field 4 carrying 9 sets
            // ints[3] to 9, which becomes the fourth constructor argument; slots never sent stay
            // 0.
            int[] ints = new int[6];
            boolean enabled = false;
            // Stays null when field 8 is not sent.
            String label = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int fieldId = SafeParcelReader.getFieldId(header);
                if (fieldId >= 1 && fieldId <= 6) {
                    ints[fieldId - 1] = SafeParcelReader.readInt(parcel, header);
                } else if (fieldId == 7) {
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                } else if (fieldId == 8) {
                    label = SafeParcelReader.createString(parcel, header);
                } else {
                    // Ids 0 and 9 upward are skipped by their declared size, so the loop can go on
                    // to the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            result = new ParcelableStatus(ints[0], ints[1], ints[2], ints[3], ints[4], ints[5], enabled, label);
        } else {
            throw new IllegalStateException("No parcel class for kind " + this.kind);
        }
        // Throws when the fields overran the end the header declared.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 2) {
            return new ParcelableFlag[size];
        }
        if (this.kind == 3) {
            return new ParcelableStatus[size];
        }
        throw new IllegalStateException("No parcel class for kind " + this.kind);
    }
}
