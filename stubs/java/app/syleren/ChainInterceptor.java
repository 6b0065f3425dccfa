// Stand-in: okhttp internal role (Interceptor, as the copied interceptor chain calls it) of ConnectInterceptor that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

/** Turns one request of the copied chain into its response. */
public interface ChainInterceptor {
    ChainResponse map(ChainRequest chain);
}
