/*
 * Declares a final class with no members of its own.
 */
package app.syleren;

public final class EmptyPlaceholder {
}
