/*
 * Holds one shared default error: code 19 with a string-table message.
 */
package app.syleren;

public abstract class ErrorConstants {
    public static final CompatAdapter DEFAULT_ERROR = new CompatAdapter(19, StringTable.INSTANCE.lookup(2953));
}
