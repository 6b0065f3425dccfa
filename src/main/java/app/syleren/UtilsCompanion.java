package app.syleren;

/**
 * The companion of Utils. The callers only touch it (Companion.getClass()), so it holds nothing.
 */
public final class UtilsCompanion {
}
