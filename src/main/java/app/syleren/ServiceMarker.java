/*
 * Marker interface that adds no members to ParentMarker.
 */
package app.syleren;

public interface ServiceMarker extends ParentMarker {
}
