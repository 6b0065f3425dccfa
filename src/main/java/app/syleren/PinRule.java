/*
 * The only listed rule is the minimum length, so the checklist shows one mark.
 */
package app.syleren;

/** The PIN rules the create screen lists with a check mark each; the minimum length is the one shown. */
public enum PinRule {
    MIN_LENGTH
}
