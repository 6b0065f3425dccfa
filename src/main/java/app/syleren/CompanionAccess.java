package app.syleren;

/**
 * The companion object of the connection store (JsonConfigCompanion.Companion); its keys are the
 * store's own static bindings, so it holds nothing itself.
 */
public final class CompanionAccess {
}
