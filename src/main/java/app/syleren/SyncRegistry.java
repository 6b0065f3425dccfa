package app.syleren;

/**
 * The registry that SyncTask is built with (ComponentGraph's second provider, ProviderPairFactory
 * mode 1).
 */
public interface SyncRegistry {
}
