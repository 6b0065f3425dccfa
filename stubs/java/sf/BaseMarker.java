package sf;

/**
 * Stand-in: a library marker interface of R8-merged code (ExtendedMarker narrows it) that nothing in
 * the app builds or calls through; it declares no member; here so that ExtendedMarker compiles.
 */
public interface BaseMarker {
}
