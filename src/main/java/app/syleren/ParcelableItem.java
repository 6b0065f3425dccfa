/*
 * Marker type: a Parcelable that declares no members of its own.
 */
package app.syleren;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {
}
