/*
 * Abstract holder of one shared Companion, an EmptyPlaceholder created when the class loads.
 */
package app.syleren;

public abstract class PlatformDefaults {

	public static final EmptyPlaceholder Companion = new EmptyPlaceholder();
}
