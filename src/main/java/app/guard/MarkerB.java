/*
 * Empty final class with no fields or methods and no behaviour.
 */
package app.guard;

public final class MarkerB {
}
