package app.syleren;

/*
 * Stand-in: datatransport's Clock (wall and monotonic clocks) role of TransportRuntime (the app's R8 copy of it) that nothing in the app builds or calls; here so that TransportRuntime compiles.
 */
public class Clock {
}
