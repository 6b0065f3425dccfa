/*
 * A supplier-style interface whose get returns an untyped Object, so callers must cast.
 */
package app.syleren;

public interface Provider2 {
    Object get();
}
