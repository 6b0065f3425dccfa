/*
 * Single-method interface whose test() answers a yes-or-no check.
 */
package app.syleren;

public interface Checkable {
    boolean test();
}
