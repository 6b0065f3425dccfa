/*
 * Two processing modes, each tagged with integer code 0 or 1.
 */
package app.syleren;

public enum ProcessingMode {
    PERFORMANCE(0),
    COMPATIBLE(1);

    public final int value;

    private ProcessingMode(int i) {
        this.value = i;
    }
}
