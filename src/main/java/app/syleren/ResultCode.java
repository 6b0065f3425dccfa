/*
 * Enum with exactly one constant, ERROR.
 */
package app.syleren;

public enum ResultCode {
    ERROR
}
