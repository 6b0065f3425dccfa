/*
 * Base type holding a start and end pair, fixed at construction.
 */
package app.syleren;

public abstract class BoundedRange {
    public final int start;
    public final int end;

    public BoundedRange(int i, int i2) {
        this.start = i;
        this.end = i2;
    }
}
