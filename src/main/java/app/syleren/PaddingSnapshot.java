/*
 * A mutable holder of four padding values that can be built with one value on every side or copied
 * from another snapshot.
 */
package app.syleren;

/**
 * A view's padding, relative to the layout direction (start and end rather than left and right),
 * as it was before window insets were applied: the insets listener gets a copy of it each time, so
 * that it can add the insets to the original padding.
 */
public final class PaddingSnapshot {
    public int start;
    public int top;
    public int end;
    public int bottom;

    /** The same padding on all four sides. */
    public PaddingSnapshot(int padding) {
        this.start = padding;
        this.top = padding;
        this.end = padding;
        this.bottom = padding;
    }

    /**
     * The fields are public and mutable, so a listener can change its own copy made by this
     * constructor while the stored original stays as it was.
     */
    public PaddingSnapshot(PaddingSnapshot other) {
        Checks.checkNotNullParameter(other, "other");
        this.start = other.start;
        this.top = other.top;
        this.end = other.end;
        this.bottom = other.bottom;
    }
}
