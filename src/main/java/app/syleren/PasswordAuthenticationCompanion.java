package app.syleren;

/** PasswordAuthenticationFragment's companion object; the screen shares nothing, so it has no members. */
public final class PasswordAuthenticationCompanion {
}
