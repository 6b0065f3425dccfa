package app.syleren;

import android.app.PendingIntent;

/**
 * Stand-in: Play services / androidx internal parcel role of SafeParcelCreator that nothing in the app builds or calls; here so that class compiles.
 */
public final class PendingIntentHolder {
    public final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
