/*
 * Declares the two version reads that a VersionPolicy compares. Either method returns 0 when that
 * source has no version of the module.
 */
package app.syleren;

import android.content.Context;

/**
 * Reads the versions of a module: the one bundled with the app (primary) and the one the platform
 * service offers (secondary); 0 means none.
 */
public interface VersionLookup {
    int getPrimaryVersion(Context context, String moduleId);

    int getSecondaryVersion(Context context, String moduleId, boolean forceStaging);
}
