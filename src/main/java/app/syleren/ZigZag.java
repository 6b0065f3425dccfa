/*
 * Reverses zigzag encoding: 0, 1, 2, 3 decode to 0, -1, 1, -2.
 */
package app.syleren;

public abstract class ZigZag {
    public static int zigzagDecode(int n) {
        return (n >>> 1) ^ (-(n & 1));
    }

    public static long zigzagDecodeLong(long n) {
        return (n >>> 1) ^ (-(n & 1));
    }
}
