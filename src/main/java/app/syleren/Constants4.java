/*
 * Holds one integer constant, DEFAULT_VALUE, set to 0 in a static block.
 */
package app.syleren;

public abstract class Constants4 extends Constants3 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
