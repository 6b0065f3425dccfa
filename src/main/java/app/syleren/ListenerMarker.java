/*
 * Interface that adds no members to Marker24 and only names a subtype.
 */
package app.syleren;

public interface ListenerMarker extends Marker24 {
}
