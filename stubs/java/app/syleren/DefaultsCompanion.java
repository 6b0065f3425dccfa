package app.syleren;

/**
 * Stand-in: an empty Kotlin companion object class, held by Defaults, CompanionDefaults and Defaults6 as Companion; it declares no member and nothing calls one; here so that they compile.
 */
public final class DefaultsCompanion {
}
