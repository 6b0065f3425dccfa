/*
 * Mutable holder for three int values, each starting at zero.
 */
package app.syleren;

public final class IntTriple {

    public int first = 0;
    public int second = 0;
    public int third = 0;
}
