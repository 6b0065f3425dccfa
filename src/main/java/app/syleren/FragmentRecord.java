/*
 * Store entry pointing to an active fragment's ResourceProvider; construction requires a non-null
 * fragment, so a removed slot holds no record instead.
 */
package app.syleren;

/**
 * The store's record of an active fragment (EmptyStateBinding's fragment-store kind keeps one per
 * tag); a removed fragment's slot keeps its key with no record.
 */
public final class FragmentRecord {
    public final ResourceProvider fragment;

    public FragmentRecord(ResourceProvider fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
