package app.syleren;

import app.guard.StringLookup;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Bundles request, client and coroutine dispatcher settings for scanning work.
 */
public final class ScanDispatcherConfig {
    public static final Companion Companion = new Companion();
    public final RequestBuilder2 requestBuilder;
    public final ClientConfig2 clientConfig;
    public final CoroutineDispatcher defaultDispatcher;
    public final CoroutineDispatcher ioDispatcher;
    public final ClientInfo settings;

    public ScanDispatcherConfig(RequestBuilder2 requestBuilder, ClientConfig2 clientConfig, ClientInfo clientInfo) {
        // Dispatchers come from shared holders (the coroutine runtime's Dispatchers, as the view
        // models use them), not from the constructor arguments.
        CoroutineDispatcher defaultPool = Dispatchers.getDefault();
        CoroutineDispatcher taskResult = Dispatchers.getMain();
        CoroutineDispatcher ioPool = Dispatchers.getIO();
        // Both dispatchers are null-checked before any field is set, so a failed check leaves no
        // partly built object.
        Checks.checkNotNull(defaultPool, StringLookup.lookup(755));
        Checks.checkNotNull(ioPool, "ioDispatcher");
        this.requestBuilder = requestBuilder;
        this.clientConfig = clientConfig;
        this.settings = clientInfo;
        // defaultDispatcher holds defaultPool; the main dispatcher is fetched but not
        // stored.
        this.defaultDispatcher = defaultPool;
        this.ioDispatcher = ioPool;
    }

    /** The class's companion object (it has no members of its own). */
    public static final class Companion {
    }
}
