/*
 * An interface whose one method, copy, returns another Chainable instance.
 */
package app.syleren;

public interface Chainable {
    Chainable copy();
}
