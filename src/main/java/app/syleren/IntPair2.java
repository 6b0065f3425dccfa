/*
 * A mutable holder for two ints; the no-argument constructor leaves both at zero.
 */
package app.syleren;

public final class IntPair2 {
    public int first;
    public int second;

    public IntPair2(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    public IntPair2() {
    }
}
