/*
 * Supplies one of two values from the registry's push-TAN gateway settings on demand, chosen by
 * the kind given at construction.
 */
package app.syleren;

/**
 * The lazy maps of ServiceRegistry, read from the push-TAN gateway section of the app's
 * configuration (config.json "ptgw"): kind 0 the gateway mappings (which groups the registry
 * knows), kind 1 the institutes' signature public keys by group.
 */
public final class LazyInit implements Supplier {
    public final ServiceRegistry registry;
    public final int kind;

    public LazyInit(ServiceRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The registry is built with the app's configuration (AppConfig) under ClientConfig2.
        com.jaldavik.mobile.android.syleren.domain.config.PtgwConfig ptgw = ((AppConfig) this.registry.client).getPtgwSettings();
        // Any kind other than 0 yields the public keys, and the settings are read again on every
        // call of get.
        return this.kind == 0 ? ptgw.mappings : ptgw.instSigPubKeys;
    }
}
