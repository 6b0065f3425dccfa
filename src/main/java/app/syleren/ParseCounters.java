/*
 * Plain mutable holder for a BaseViewHolder reference and four integer counters, with no behavior
 * of its own.
 */
package app.syleren;

public final class ParseCounters {
    public BaseViewHolder sink;
    public int countA;
    public int countB;
    public int countC;
    public int countD;
}
