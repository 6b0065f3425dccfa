package app.syleren;

import app.guard.StringLookup;

/**
 * Bundles request, client and coroutine dispatcher settings for scanning work.
 */
public final class ScanDispatcherConfig {
    public static final Companion Companion = new Companion();
    public final RequestBuilder2 requestBuilder;
    public final ClientConfig2 clientConfig;
    public final CoroutineDispatcherBase defaultDispatcher;
    public final CoroutineDispatcherBase ioDispatcher;
    public final ClientInfo settings;

    public ScanDispatcherConfig(RequestBuilder2 requestBuilder, ClientConfig2 clientConfig, ClientInfo clientInfo) {
        // Dispatchers come from shared holders, not from the constructor arguments.
        DefaultWorkerPool defaultPool = DispatcherProvider.defaultPool;
        TaskResult taskResult = MainDispatcherHolder.main;
        IoWorkerPool ioPool = DispatcherProvider.ioPool;
        // Both dispatchers are null-checked before any field is set, so a failed check leaves no
        // partly built object.
        Checks.checkNotNull(taskResult, StringLookup.lookup(755));
        Checks.checkNotNull(ioPool, "ioDispatcher");
        this.requestBuilder = requestBuilder;
        this.clientConfig = clientConfig;
        this.settings = clientInfo;
        // defaultDispatcher holds the main dispatcher, not defaultPool, which is fetched but not
        // stored.
        this.defaultDispatcher = taskResult;
        this.ioDispatcher = ioPool;
    }
}
