package app.syleren;

/** ReloginActivity's companion object; the activity shares nothing, so it has no members. */
public final class ReloginActivityCompanion {
}
