/*
 * Empty abstract base class with no fields, methods or state of its own.
 */
package app.syleren;

public abstract class AbstractBase {
}
