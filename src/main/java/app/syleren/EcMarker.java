/*
 * Declares no methods, so implementing it adds no obligations.
 */
package app.syleren;

public interface EcMarker {
}
