/*
 * Abstract holder of one shared Companion, an EmptyMarker3 created when the class loads.
 */
package app.syleren;

public abstract class ModelHolder2 {
	public static final EmptyMarker3 Companion = new EmptyMarker3();
}
