/*
 * Single-method contract for releasing whatever an implementation holds.
 */
package app.syleren;

public interface Disposable {
    void dispose();
}
