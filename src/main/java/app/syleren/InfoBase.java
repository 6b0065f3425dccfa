/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.syleren;

public abstract class InfoBase {
}
