package app.syleren;

import android.os.Handler;

/*
 * Stand-in: Play Core (asset pack state listener) internal role of DispatchRunnable that nothing in
 * the app builds or calls; here so that class compiles. Holds the session registry the pack states
 * update, the handler their notices are posted on, and the provider of the state resolver.
 */
public final class ProcessingHolder {
    public final SessionRegistry serviceConfig;
    public final Handler handler;
    public final ResolverProvider resolverProvider;

    public ProcessingHolder(SessionRegistry serviceConfig, Handler handler, ResolverProvider resolverProvider) {
        this.serviceConfig = serviceConfig;
        this.handler = handler;
        this.resolverProvider = resolverProvider;
    }
}
