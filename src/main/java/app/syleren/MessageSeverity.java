/*
 * Lists three message categories in a fixed order; since the dialog reads the ordinal, moving a
 * constant changes the title shown.
 */
package app.syleren;

/**
 * Category of a server message. The message dialog picks its title by ordinal: the first constant is
 * info, the second error.
 */
public enum MessageSeverity {
    INFO,
    ERROR,
    WARNING
}
