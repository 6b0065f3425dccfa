/*
 * Interface with no members of its own; it only extends Marker24.
 */
package app.syleren;

public interface ClientApi extends Marker24 {
}
