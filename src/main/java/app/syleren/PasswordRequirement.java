/*
 * Four rules in declared order; values() and ordinal follow that order.
 */
package app.syleren;

/**
 * The rules an app password has to meet; PasswordStrengthChecker posts one Boolean per rule and
 * the create screen colours one line per rule and enables its button only when all are met.
 */
public enum PasswordRequirement {
    MIN_PASSWORD_LENGTH,
    CONTAINS_NUMBER,
    CONTAINS_SPECIAL,
    CONTAINS_LETTER
}
