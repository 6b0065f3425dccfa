/*
 * Contract for state held as an int array that can be read, changed or reset.
 */
package app.syleren;

public interface StateTrackable {
    void reset();

    int[] getState();

    boolean onStateChange(int[] state);
}
