package app.syleren;

import android.opengl.Matrix;

public abstract class MatrixUtils {
    // Rotates the matrix around the center of the unit square
    public static void applyRotation(float[] matrix, float degrees) {
        // The translate-rotate-translate order keeps the pivot at (0.5, 0.5). Rotating alone would
        // pivot on the origin.
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, degrees, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }

    // Mirrors the matrix vertically around y = 0.5
    public static void applyFlipY(float[] matrix) {
        // For example, y 0 maps to 1 and 0.25 maps to 0.75, while x is unchanged.
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
    }
}
