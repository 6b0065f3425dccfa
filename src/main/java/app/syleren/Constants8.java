package app.syleren;

/**
 * Shared singletons, both created once when this class initializes.
 */
public abstract class Constants8
{
	public static final SharedInstance sharedInstance = new SharedInstance();
	public static final EmptyIterable emptyIterable = new EmptyIterable();
	// The one empty iterator that EmptyIterable hands out.
	public static final java.util.Iterator ITERATOR = java.util.Collections.emptyIterator();
}
