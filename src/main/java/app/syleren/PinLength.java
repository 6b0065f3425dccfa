/*
 * Result of comparing a new PIN's length with its bounds; callers switch on these constants.
 */
package app.syleren;

/** How the length of a new PIN fits its bounds: 5 to 38 characters, 38 being the most accepted. */
public enum PinLength {
    TOO_SHORT,
    OK,
    MAX_LENGTH,
    TOO_LONG
}
