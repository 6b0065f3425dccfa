// Stand-in: library internal role of ConnectionDetails2 that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** datatransport's network type of a connection record (ConnectionDetails2). */
public final class MobileNetworkType {}
