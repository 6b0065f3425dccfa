/*
 * Marker type with no methods; SystemTimeSource implements it and adds now().
 */
package app.syleren;

public interface TimeSource {
}
