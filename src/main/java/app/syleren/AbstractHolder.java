/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.syleren;

public abstract class AbstractHolder {
}
