/*
 * Gathers unrelated static helpers: string joining, an integer floor modulus, point addition and a
 * shared scratch point.
 */
package app.syleren;

/**
 * Small helpers that R8 merged into one class (members added as their callers need them).
 */
public final class MiscUtils {

    /** Lottie's MiscUtils.pathFromDataCurrentLinePoint: a shared scratch point. */
    public static final android.graphics.PointF tempPoint = new android.graphics.PointF();

    private MiscUtils() {
    }

    /** The four parts joined, e.g. "Index:" 3 ", Size:" 2 gives "Index:3, Size:2". */
    public static String formatParts(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    /**
     * The floor modulus of the two values taken as ints (Lottie's MiscUtils.floorMod, which
     * PathUtils uses to wrap trim offsets into the path's length): the result has y's sign.
     */
    public static int floorMod(float x, float y) {
        // Both values are truncated toward zero before the modulus. For example, floorMod(-2.5f,
        // 4f) becomes floorMod(-2, 4), which is 2; a y between -1 and 1 truncates to 0 and throws
        // ArithmeticException.
        return Math.floorMod((int) x, (int) y);
    }

    /**
     * Lottie's MiscUtils.resolveKeyPath: adds the content to the accumulator when the key path
     * resolves to its name at this depth. The stand-in KeyPath holds no keys, so none resolves.
     */
    public static void resolveKeyPath(KeyPath keyPath, int depth, java.util.ArrayList accumulator,
            KeyPath currentPartialKeyPath, KeyPathTarget content) {
    }

    /** Lottie's MiscUtils.addPoints: a new point at the sum of the two. */
    public static android.graphics.PointF addPoints(android.graphics.PointF p1, android.graphics.PointF p2) {
        // The inputs are left unchanged and each call allocates a new point, unlike writing into
        // tempPoint.
        return new android.graphics.PointF(p1.x + p2.x, p1.y + p2.y);
    }
}
