/*
 * Results of the guessability check; OK means it passed, and each other constant names the rule
 * the PIN broke.
 */
package app.syleren;

/** Why a new PIN is too easy to guess, or OK when it is not. */
public enum PinComplexity {
    OK,
    SAME_AS_USER_ID,
    ALL_SAME_CHARACTER,
    ASCENDING_SEQUENCE,
    DESCENDING_SEQUENCE
}
