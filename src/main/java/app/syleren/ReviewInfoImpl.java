/*
 * A Parcelable holder for a PendingIntent that must not be null. equals and hashCode go by that
 * intent alone, and writeToParcel writes only the intent.
 */
package app.syleren;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.syleren.StringTable;

public final class ReviewInfoImpl implements Parcelable {
    public final PendingIntent pendingIntent;

    public ReviewInfoImpl(PendingIntent pendingIntent) {
        if (pendingIntent == null) {
            // Rejecting null here lets equals, hashCode and toString use the field without checks.
            throw new NullPointerException(StringTable.get(2430));
        }
        this.pendingIntent = pendingIntent;
    }

    public final void writePendingIntent(Parcel destination, int flags) {
        // The flags argument is ignored, and 0 is always passed to writeParcelable.
        destination.writeParcelable(this.pendingIntent, 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (other == this) {
            return true;
        }
        if (other instanceof ReviewInfoImpl) {
            PendingIntent pendingIntent2 = ((ReviewInfoImpl) other).pendingIntent;
            z = this.pendingIntent.equals(pendingIntent2);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.pendingIntent.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.pendingIntent);
        // 26 is the length of "ReviewInfo{pendingIntent=" (25) plus "}" (1), so the builder does
        // not need to grow.
        StringBuilder sb = new StringBuilder(valueOf.length() + 26);
        sb.append("ReviewInfo{pendingIntent=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        writePendingIntent(parcel, flags);
    }
}
