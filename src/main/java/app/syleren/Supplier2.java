/*
 * Supplies one object on demand through a single get method.
 */
package app.syleren;

public interface Supplier2 {
    Object get();
}
