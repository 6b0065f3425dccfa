/*
 * Checks two values, right and bottom, against two others, left and top, under a bit mask of
 * allowed outcomes; a group left all zero places no constraint.
 */
package app.syleren;

public final class ConstraintFlagsMatcher {

    public int top;
    public int bottom;
    public int right;
    public int left;
    public int flags;

    // Each 3-bit group of flags lists the accepted outcomes (greater, equal, less) of one comparison.
    public final boolean matches() {
        // Bits 0-2 test right against left, bits 4-6 right against top, bits 8-10 bottom against
        // left, and bits 12-14 bottom against top.
        if ((flags & 0x7) != 0) {
            // Example: flags 0x2 demands right == left; with both at 5 the shift is 1, so 0x2 &
            // 0x2 is nonzero and the test passes.
            if ((flags & (0x1 << (
                    right > left ? 0 :
                            (right == left ? 1 : 2)
            ))) == 0) {
                return false;
            }
        }

        if ((flags & (0x7 << 4)) != 0) {
            if ((flags & (0x10 << (
                    right > top ? 0 :
                            (right == top ? 1 : 2)
            ))) == 0) {
                return false;
            }
        }

        if ((flags & (0x7 << 8)) != 0) {
            if ((flags & (0x100 << (
                    bottom > left ? 0 :
                            (bottom == left ? 1 : 2)
            ))) == 0) {
                return false;
            }
        }

        if ((flags & (0x7 << 12)) != 0) {
            return (flags & (0x1000 << (
                    bottom > top ? 0 :
                            (bottom == top ? 1 : 2)
            ))) != 0;
        }

        return true;
    }
}
