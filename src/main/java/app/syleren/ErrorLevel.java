/*
 * With a single constant, any non-null level means INFO.
 */
package app.syleren;

/** How severe an error message is; INFO marks a message the screens show as a note, not a failure. */
public enum ErrorLevel {
    INFO
}
