/*
 * Keeps retained fragments in a raw map from tag to fragment. An entry is removed only when the
 * caller hands in the exact object stored under that tag.
 */
package app.syleren;

import java.util.HashMap;

/**
 * The fragments kept across a configuration change, by tag (the fourth slot of the fragment-store
 * kind of EmptyStateBinding); a fragment that is being removed for good is discarded from it.
 */
public final class RetainedFragments {
    public final HashMap retained = new HashMap();

    /**
     * The == test compares identity, so an equal but distinct object leaves the entry in place. An
     * absent tag makes get return null, which never matches a non-null fragment.
     */
    public final void discard(ResourceProvider fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        // Only the fragment itself is dropped; another fragment retained under the same tag stays.
        if (this.retained.get(fragment.tag) == fragment) {
            this.retained.remove(fragment.tag);
        }
    }
}
