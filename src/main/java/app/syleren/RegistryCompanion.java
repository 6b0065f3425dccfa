package app.syleren;

/**
 * The companion object of ServiceRegistry: one instance, reached as ServiceRegistry.Companion.
 */
public final class RegistryCompanion {
}
