package app.syleren;

import java.util.concurrent.Executor;

/*
 * Stand-in: datatransport's WorkInitializer (its executor is a) role of dj0 (the R8 copy of TransportRuntime) that nothing in the app builds or calls; here so that dj0 compiles.
 */
public class WorkInitializer {
    public final Executor a;

    public WorkInitializer(Executor a) {
        this.a = a;
    }
}
