/*
 * Carries one detection box as five nullable Float values, set once in the constructor and never
 * changed. A missing value therefore stays distinguishable from zero.
 */
package app.syleren;

/**
 * A detected object's box in the logged recognition events: its edges in image pixels and the detector's
 * confidence, each left null when the event doesn't carry it.
 */
public final class BoundingBox {
    public final Float xMin;
    public final Float yMin;
    public final Float xMax;
    public final Float yMax;
    public final Float confidenceScore;

    public BoundingBox(Float xMin, Float yMin, Float xMax, Float yMax, Float confidenceScore) {
        this.xMin = xMin;
        this.yMin = yMin;
        this.xMax = xMax;
        this.yMax = yMax;
        this.confidenceScore = confidenceScore;
    }
}
