/*
 * Stand-in: androidx.versionedparcelable internal role (the read/write method and parcelizer class caches
 * that VersionedParcel shares between a parcel and its children) that nothing in the app builds or calls;
 * here so that ParcelWriter compiles.
 */
package app.syleren;

import androidx.collection.ArrayMap;

public final class ParcelCache extends ArrayMap<String, Object> {
}
