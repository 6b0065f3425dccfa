/*
 * Abstract holder that only exposes one shared EmptyMarker8 instance as Companion.
 */
package app.syleren;

public abstract class ModelFactories {

  public static final EmptyMarker8 Companion =
          new EmptyMarker8();
}
