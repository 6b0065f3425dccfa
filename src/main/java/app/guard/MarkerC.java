/*
 * Empty class with no fields or methods; it defines no behaviour.
 */
package app.guard;

public class MarkerC {
}
