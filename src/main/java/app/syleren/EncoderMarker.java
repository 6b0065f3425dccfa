/*
 * Abstract subclass of BaseMarker that adds no members of its own.
 */
package app.syleren;

public abstract class EncoderMarker extends BaseMarker {
}
