/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package app.syleren;

public interface CaptureSequenceMarker {
}
