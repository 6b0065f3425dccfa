/*
 * Exposes DEFAULT_VALUE, assigned 0 when the class is first initialized.
 */
package app.syleren;

public abstract class Constants9 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ThreadLocal<>();
    }
}
