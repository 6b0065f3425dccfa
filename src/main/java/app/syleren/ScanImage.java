/*
 * Copies camera frames or bitmaps into a new, tightly packed, row-major brightness array of
 * width*height bytes. The caller's rotation is kept unchanged. Neither factory keeps a reference
 * to its source.
 */
package app.syleren;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * An image handed to the code scanner: the brightness of each pixel (the Y plane of a camera frame, or the
 * luminance of a bitmap) with its size and the rotation that turns it upright. The scanner reads codes from
 * the brightness alone, so that is all that is kept.
 */
public final class ScanImage {
    /**
     * Row-major layout: the pixel at column x, row y sits at index y*width+x.
     */
    public final byte[] luminance;
    public final int width;
    public final int height;
    public final int rotationDegrees;

    public ScanImage(byte[] luminance, int width, int height, int rotationDegrees) {
        Checks.checkNotNullParameter(luminance, "luminance");
        this.luminance = luminance;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Takes the Y plane of a YUV_420_888 camera frame. The plane's rows may be padded and its pixels spread,
     * so it is copied row by row into a tight array; the frame can be closed afterwards.
     */
    public static ScanImage fromMediaImage(Image image, int rotationDegrees) {
        Checks.checkNotNullParameter(image, "image");
        int width = image.getWidth();
        int height = image.getHeight();
        // Plane 0 of YUV_420_888 is the Y plane; the U and V planes are not read.
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            int rowStart = y * rowStride;
            for (int x = 0; x < width; x++) {
                // The absolute get leaves the buffer position alone. Example with width 4,
                // rowStride 8 and pixelStride 1: pixel (3,1) is read from byte 11 and written to
                // index 7, which skips the padding at bytes 4 to 7.
                luminance[y * width + x] = buffer.get(rowStart + x * pixelStride);
            }
        }
        return new ScanImage(luminance, width, height, rotationDegrees);
    }

    // Luminance by the usual weights of red, green and blue (ITU-R BT.601), as the camera's Y plane has it.
    public static ScanImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        Checks.checkNotNullParameter(bitmap, "bitmap");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // The stride equals width, so pixels[i] matches luminance[i].
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            // The integer weights sum to 1000, which keeps the result within 0 to 255. White gives
            // 255000/1000 = 255; pure red gives 299*255/1000 = 76.
            int y = (299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000;
            // Values above 127 wrap to negative bytes (255 becomes -1), so a reader needs & 0xFF
            // to get the brightness back.
            luminance[i] = (byte) y;
        }
        return new ScanImage(luminance, width, height, rotationDegrees);
    }
}
