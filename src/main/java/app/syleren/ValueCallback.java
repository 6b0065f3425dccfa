/*
 * Single-method callback that takes one untyped value and returns nothing.
 */
package app.syleren;

public interface ValueCallback {
    void accept(Object obj);
}
