package app.syleren;

/**
 * The companion of ConfigHolder. The callers only touch it (Companion.getClass()), so it holds
 * nothing.
 */
public final class ConfigHolderCompanion {
}
