/*
 * An empty abstract base type with no members or behaviour.
 */
package app.syleren;

public abstract class EmptyBase4 {
}
