package app.syleren;

/** TimeoutServiceImpl's companion object; the tracker keeps no shared state, so it has no members. */
public final class TimeoutServiceCompanion {
}
