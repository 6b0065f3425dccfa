/*
 * Abstract Base subclass exposing DEFAULT_FLAGS, which its static initializer sets to 0.
 */
package app.syleren;

public abstract class DefaultBase extends Base {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
