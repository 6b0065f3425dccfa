package app.syleren;

/*
 * Stand-in: okio (Timeout.NONE) internal role of CodecUtils that nothing in the app builds or
 * calls; here so that class compiles.
 */
public final class NoTimeout {
}
