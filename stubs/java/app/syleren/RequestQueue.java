package app.syleren;

/*
 * Stand-in: Play Core (asset pack extractor: one of the services ErrorRecoveryHandler is built
 * with and only keeps) internal role of ErrorRecoveryHandler that nothing in the app builds or
 * calls; here so that class compiles.
 */
public final class RequestQueue {
}
