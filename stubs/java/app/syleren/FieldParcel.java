/*
 * Stand-in: androidx.versionedparcelable internal role (VersionedParcel, the base of ParcelWriter) that
 * nothing in the app builds or calls; here so that ParcelWriter compiles. Holds the three caches that
 * every child parcel shares.
 */
package app.syleren;

public abstract class FieldParcel {
    public final ParcelCache firstCache;
    public final ParcelCache secondCache;
    public final ParcelCache thirdCache;

    public FieldParcel(ParcelCache firstCache, ParcelCache secondCache, ParcelCache thirdCache) {
        this.firstCache = firstCache;
        this.secondCache = secondCache;
        this.thirdCache = thirdCache;
    }

    public abstract FieldParcel createChild();

    public abstract boolean seekToField(int tag);

    public abstract void beginField(int section);
}
