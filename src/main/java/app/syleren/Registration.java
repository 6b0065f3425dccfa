package app.syleren;

/**
 * Marker type with no members: FragmentCallbacks extends it, and RetryCondition and
 * ServiceRequestContinuation hold one; none of them calls anything on it.
 */
public interface Registration {
}
