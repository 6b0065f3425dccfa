package app.syleren;

/**
 * The companion object of Helpers and Helpers2 (their static Companion field); no caller reads a member
 * of it.
 */
public final class HelpersCompanion {
}
