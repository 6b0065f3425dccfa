package app.syleren;

/**
 * The companion of ServiceBundle. Nothing reads a member of it, so it holds nothing.
 */
public final class ServiceBundleCompanion {
}
