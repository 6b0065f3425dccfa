/*
 * Declares no members of its own; it only extends BaseMarker.
 */
package sf;

public interface ExtendedMarker extends BaseMarker {}
