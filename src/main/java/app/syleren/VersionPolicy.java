/*
 * Turns the two reads of a VersionLookup into one decision, returned as an IntTriple holding both
 * versions and the choice.
 */
package app.syleren;

import android.content.Context;

/**
 * Chooses between a module's bundled and service versions: the result holds both versions and the
 * choice (-1 bundled, 1 service, 0 neither).
 */
public interface VersionPolicy {
    IntTriple resolveVersion(Context context, String moduleId, VersionLookup versions);
}
