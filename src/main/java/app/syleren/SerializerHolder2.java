/*
 * Abstract holder whose only member is a shared EmptyMarker7 instance, created when the class
 * loads.
 */
package app.syleren;

public abstract class SerializerHolder2 {
    public static final EmptyMarker7 Companion = new EmptyMarker7();
}
