package app.syleren;

import java.util.ArrayDeque;

/**
 * The manager of a fragment's child fragments as the app's fragment copies read it
 * (ResourceProvider.host): its store of fragments, which findFragmentInHierarchy searches in turn,
 * and the launches of activities and intent senders that still wait for their result, oldest
 * first, so that a result reaches the fragment that started it (CompatHelper.onResult).
 */
public final class EventDispatcher {
    /** Added fragments in tertiary, active records by tag in primary (EmptyStateBinding kind 8). */
    public final EmptyStateBinding fragmentStore = new EmptyStateBinding(8);

    /** LaunchRecords (fragment who, request code) in launch order. */
    public final ArrayDeque pendingLaunches = new ArrayDeque();
}
