/*
 * Single-method interface that supplies an untyped value on demand.
 */
package app.syleren;

public interface Supplier3 {
    Object get();
}
