/*
 * Marker interface with no methods.
 */
package app.syleren;

public interface SfcHandler {
}
