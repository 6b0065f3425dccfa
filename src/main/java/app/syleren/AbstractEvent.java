/*
 * Empty abstract base type that declares no fields or methods.
 */
package app.syleren;

public abstract class AbstractEvent {
}
