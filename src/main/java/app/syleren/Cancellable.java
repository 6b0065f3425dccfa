/*
 * An interface with a single no-argument, no-result method, cancel, for implementers to supply.
 */
package app.syleren;

public interface Cancellable {
    void cancel();
}
