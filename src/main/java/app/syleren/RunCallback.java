/*
 * Single-method callback that takes nothing and returns nothing, so a lambda can implement it.
 */
package app.syleren;

public interface RunCallback {

    void run();
}
