/*
 * Empty abstract base class that declares no fields or methods.
 */
package app.syleren;

public abstract class AbstractHelperBase {
}
