package app.syleren;

/*
 * Stand-in: datatransport's TransportInternal role of TransportRuntime (the app's R8 copy of it) that nothing in the app builds or calls; here so that TransportRuntime compiles.
 */
public interface TransportInternal {
}
