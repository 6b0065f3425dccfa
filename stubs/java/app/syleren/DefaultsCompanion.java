package app.syleren;

/**
 * Stand-in: an empty Kotlin companion object class, held by Defaults/CompanionDefaults/Defaults6, NavigationHelper, PresetHolder, CompanionHolder4/ConstantsHolder8; it declares no member and nothing calls one; here so those classes compile.
 */
public final class DefaultsCompanion {
}
