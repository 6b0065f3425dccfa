/*
 * Mutable holder grouping an index, a float weight and a count.
 */
package app.syleren;

public final class SamplePoint {
    public int index;
    public float weight;
    public int count;
}
