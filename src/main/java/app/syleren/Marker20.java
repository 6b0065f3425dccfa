/*
 * Marker interface that extends Marker24 and declares no members of its own.
 */
package app.syleren;

public interface Marker20 extends Marker24 {
}
