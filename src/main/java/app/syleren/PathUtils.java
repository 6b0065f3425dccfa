package app.syleren;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathUtils {
    public static final ObjectPool measureCache4 = new ObjectPool(4);
    public static final ObjectPool pathCache5 = new ObjectPool(5);
    public static final ObjectPool pathCache6 = new ObjectPool(6);
    public static final ObjectPool matrixCache6 = new ObjectPool(7);
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0d) / 2.0d);

    /**
     * Trims the provided path based on the provided start and end points represented as fractions
     * of the total path length, shifted by the offset, which is a fraction of the total path length as well.
     * <p>
     * Positions that fall out of the path's range are mapped back onto it.
     *
     * @param path   The input path to trim.
     * @param start  The start position where the path geometry begins.
     * @param end    The end position where the path geometry stops.
     * @param offset The offset of the path that adds to the start and end points.
     */
    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure = (PathMeasure) measureCache4.get();
        Path path2 = (Path) pathCache5.get();
        Path path3 = (Path) pathCache6.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // start 1 with end 0 leaves the path untouched.
        if (start == 1.0f && end == 0.0f) {
            return;
        }
        // Paths shorter than 1 unit, and spans within 0.01 of the full length, are left untrimmed.
        if (length < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
            return;
        }
        float f = length * start;
        float f2 = length * end;
        float min = Math.min(f, f2);
        float max = Math.max(f, f2);
        float f3 = length * offset;
        // The offset shifts both ends. For example, length 100, start 0.2, end 0.6 and offset 0.5
        // give 70..110.
        float f4 = min + f3;
        float f5 = max + f3;
        // Only when both ends pass the length are both wrapped. A lone end past the length is kept
        // so the wrap branch below can add 0..(end % length).
        if (f4 >= length && f5 >= length) {
            f4 = MiscUtils.floorMod(f4, length);
            f5 = MiscUtils.floorMod(f5, length);
        }
        if (f4 < 0.0f) {
            f4 = MiscUtils.floorMod(f4, length);
        }
        if (f5 < 0.0f) {
            f5 = MiscUtils.floorMod(f5, length);
        }
        // Equal endpoints mean nothing is visible, so the path is emptied.
        if (f4 == f5) {
            path.reset();
            return;
        }
        // A start at or after the end means the span crosses the path's origin. The start is made
        // negative, and the tail start+length..length is appended below.
        if (f4 >= f5) {
            f4 -= length;
        }
        path2.reset();
        pathMeasure.getSegment(f4, f5, path2, true);
        if (f5 > length) {
            path3.reset();
            pathMeasure.getSegment(0.0f, f5 % length, path3, true);
            path2.addPath(path3);
        } else if (f4 < 0.0f) {
            path3.reset();
            pathMeasure.getSegment(f4 + length, length, path3, true);
            path2.addPath(path3);
        }
        path.set(path2);
    }

    /**
     * A null argument is ignored. RuntimeExceptions propagate, and only checked exceptions are
     * swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Get the density-independent scale factor for the current display.
     *
     * @return the density
     */
    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Get the scale factor of the matrix.
     *
     * @param matrix Matrix
     * @return scale factor
     */
    public static float getMatrixScale(Matrix matrix) {
        // The vector from (0,0) to (√2/2, √2/2) has length 1 and translation cancels out, so a
        // uniform scale of 2 returns 2. Non-uniform scales give a value between the axes' factors.
        float[] fArr = (float[]) matrixCache6.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[3] = HALF_SQRT2;
        fArr[2] = HALF_SQRT2;
        matrix.mapPoints(fArr);
        return (float) Math.hypot(fArr[2] - fArr[0], fArr[3] - fArr[1]);
    }

    /**
     * Scales the bitmap to match the provided width/height and recycles the initial bitmap.
     * <p>
     * If the output size is the same as the current bitmap size, the bitmap itself is returned.
     *
     * @param bitmap The bitmap to scale.
     * @param width  The width to scale to.
     * @param height The height to scale to.
     * @return A bitmap that has been scaled to the provided width/height.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // The same size returns the input unrecycled. Otherwise the input is recycled and must not
        // be used afterwards.
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return createScaledBitmap;
    }
}
