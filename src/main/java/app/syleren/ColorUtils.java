/*
 * Colour arithmetic on packed ARGB ints. It covers linear blending, source-over compositing of two
 * colours with their alphas, replacing a colour's alpha, and converting CIE XYZ to sRGB. All
 * methods are static and share no state.
 */
package app.syleren;

import android.graphics.Color;

import guard.StringLookup;

public abstract class ColorUtils {
    public static final ThreadLocal TEMP_ARRAY = new ThreadLocal<>();

    /**
     * Each channel is interpolated then truncated; ratio 0 gives color1, 1 gives color2, and
     * blending opaque black with opaque white at 0.5 gives 127 per channel.
     */
    public static int blend(int color1, float ratio, int color2) {
        float inverseRatio = 1.0f - ratio;
        return Color.argb((int) ((Color.alpha(color2) * ratio) + (Color.alpha(color1) * inverseRatio)), (int) ((Color.red(color2) * ratio) + (Color.red(color1) * inverseRatio)), (int) ((Color.green(color2) * ratio) + (Color.green(color1) * inverseRatio)), (int) ((Color.blue(color2) * ratio) + (Color.blue(color1) * inverseRatio)));
    }

    public static int compositeChannel(int foregroundChannel, int foregroundAlpha, int backgroundChannel, int backgroundAlpha, int alpha) {
        // A fully transparent result has no meaningful channel, and returning 0 avoids dividing by
        // zero.
        if (alpha == 0) {
            return 0;
        }
        // Worked example: fg red 255 at alpha 128 over bg red 0 at alpha 255 gives alpha 255, and
        // red (127*0*255 + 255*255*128) / (255*255) = 128.
        return ((255 - foregroundAlpha) * (backgroundChannel * backgroundAlpha) + foregroundChannel * 255 * foregroundAlpha) / (alpha * 255);
    }

    public static int compositeColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        // Combined coverage: 255 minus the product of both transparencies scaled to 255, e.g.
        // alphas 128 and 128 give 255 - 127*127/255 = 192 with integer division.
        int alpha = 255 - (255 - foregroundAlpha) * (255 - backgroundAlpha) / 255;
        return Color.argb(alpha, compositeChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha), compositeChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha), compositeChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
    }

    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException(StringLookup.get(2662));
        }
        // The mask keeps the low 24 RGB bits and the shift puts alpha in the top byte, e.g.
        // 0x12345678 with alpha 0x80 becomes 0x80345678.
        return (color & 16777215) | (alpha << 24);
    }

    public static int xyzToColor(double x, double y, double z) {
        double red;
        double green;
        double blue;
        // Inputs are XYZ on a 0 to 100 scale, hence the division by 100 after the standard
        // XYZ-to-linear-sRGB matrix.
        double linearRed = (-0.4986d * z + (-1.5372d * y + 3.2406d * x)) / 100.0d;
        double linearGreen = (0.0415d * z + (1.8758d * y + -0.9689d * x)) / 100.0d;
        double linearBlue = (1.057d * z + (-0.204d * y + 0.0557d * x)) / 100.0d;
        // sRGB transfer curve: a linear segment at or below 0.0031308, otherwise 1.055 times the
        // value to the power 1/2.4 minus 0.055.
        if (linearRed > 0.0031308d) {
            red = Math.pow(linearRed, 0.4166666666666667d) * 1.055d - 0.055d;
        } else {
            red = linearRed * 12.92d;
        }
        if (linearGreen > 0.0031308d) {
            green = Math.pow(linearGreen, 0.4166666666666667d) * 1.055d - 0.055d;
        } else {
            green = linearGreen * 12.92d;
        }
        if (linearBlue > 0.0031308d) {
            blue = Math.pow(linearBlue, 0.4166666666666667d) * 1.055d - 0.055d;
        } else {
            blue = linearBlue * 12.92d;
        }
        // XYZ values outside the sRGB gamut yield channels below 0 or above 255, so each rounded
        // channel is clamped before packing.
        int roundedRed = (int) Math.round(red * 255.0d);
        int clampedRed = roundedRed < 0 ? 0 : Math.min(roundedRed, 255);
        int roundedGreen = (int) Math.round(green * 255.0d);
        int clampedGreen = roundedGreen < 0 ? 0 : Math.min(roundedGreen, 255);
        int roundedBlue = (int) Math.round(blue * 255.0d);
        return Color.rgb(clampedRed, clampedGreen, roundedBlue >= 0 ? Math.min(roundedBlue, 255) : 0);
    }
}
