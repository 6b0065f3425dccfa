/*
 * Single-method action with no arguments and no result, usable as a lambda.
 */
package app.syleren;

public interface VoidAction {

    void run();
}
