package app.guard;

/*
 *  Native lookup of strings by numeric id.
 */
public class StringLookup {
    /**
     * Overload returning a string for an id. The other overload returns nothing.
     */
    public static native String a(int id);

    public static native void a(Class type, int key);

}
