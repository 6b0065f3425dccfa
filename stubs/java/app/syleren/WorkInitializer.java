package app.syleren;

import java.util.concurrent.Executor;

/*
 * Stand-in: datatransport's WorkInitializer (its executor is a) role of TransportRuntime (the app's R8 copy of it) that nothing in the app builds or calls; here so that TransportRuntime compiles.
 */
public class WorkInitializer {
    public final Executor a;

    public WorkInitializer(Executor a) {
        this.a = a;
    }
}
