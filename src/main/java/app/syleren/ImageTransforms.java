/*
 * Static geometry helpers for image rectangles and sizes. createTransformMatrix maps a source rect
 * into a normalized square, rotates and optionally mirrors it there, then maps it onto a target
 * rect. rotateSize normalizes a multiple of 90 degrees and uses isQuarterTurn to swap width and
 * height. isAspectCompatible tests whether one size's aspect ratio falls within a tolerance band
 * around another's.
 */
package app.syleren;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;

import guard.StringLookup;

public abstract class ImageTransforms {
    /**
     * Square from -1 to 1 centred on the origin, so rotation and mirroring inside it keep the
     * content in place.
     */
    public static final RectF unitRect = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    public static Matrix createTransformMatrix(int i, RectF rectF, RectF rectF2, boolean z) {
        Matrix matrix = new Matrix();

        matrix.setRectToRect(rectF, unitRect, Matrix.ScaleToFit.FILL);
        matrix.postRotate((float) i);
        if (z) {
            matrix.postScale(-1.0f, 1.0f);
        }

        Matrix matrix2 = new Matrix();
        matrix2.setRectToRect(unitRect, rectF2, Matrix.ScaleToFit.FILL);
        matrix.postConcat(matrix2);
        return matrix;
    }

    public static boolean isQuarterTurn(int i) {
        if (i == 90 || i == 270) {
            return true;
        }
        if (i == 0 || i == 180) {
            return false;
        }
        // Any angle other than 0, 90, 180 or 270 is rejected, so callers must normalize first.
        throw new IllegalArgumentException(MessageFormat.appendNumber(StringLookup.get(2300), i));
    }

    public static boolean isAspectCompatible(Size size, boolean minimizeSkew, Size sensorSize) {
        float widthPlus;
        float minWidthHeightRatio;
        if (minimizeSkew) {
            widthPlus = ((float) size.getWidth()) / ((float) size.getHeight());
            minWidthHeightRatio = widthPlus;
        } else {
            // Widening by one pixel either way tolerates rounding: 640x480 spans about 1.3285 to
            // 1.3382.
            widthPlus = ((size.getWidth() + 1.0f) / (size.getHeight() - 1.0f));
            minWidthHeightRatio = ((size.getWidth() - 1.0f) / (size.getHeight() + 1.0f));
        }
        float f = widthPlus;
        widthPlus = (float) (sensorSize.getWidth() + 1.0f) / (sensorSize.getHeight() + -1.0f);
        float widthMinus = (float) (sensorSize.getWidth() - 1.0f) / (sensorSize.getHeight() + 1.0f);
        if (f < widthMinus || widthPlus < minWidthHeightRatio) {
            return false;
        }
        return true;
    }

    public static Size rotateSize(int i, Size size) {
        Require.checkArgument(i % 90 == 0, "Invalid rotation degrees: " + i);
        int i2 = i % 360;
        // Java's % keeps the sign, so -90 stays -90 and is shifted here to 270.
        if (i2 < 0) {
            i2 += 360;
        }
        return isQuarterTurn(i2) ? new Size(size.getHeight(), size.getWidth()) : size;
    }
}
