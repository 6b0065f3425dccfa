/*
 * Abstract InstallerSessionChecker subclass that adds one static int constant set to 0.
 */
package app.syleren;

public abstract class BaseConstants extends InstallerSessionChecker {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
