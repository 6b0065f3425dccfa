/*
 * Adapts one Image.Plane to ImagePlaneApi by reading each property from the plane on every call,
 * keeping nothing but the plane.
 */
package app.syleren;

import android.media.Image;

import java.nio.ByteBuffer;

/**
 * An android Image's plane seen as an ImagePlaneApi; it reads through to the plane, so it is valid only while
 * the image is open.
 */
public final class PlaneAdapter implements ImagePlaneApi {
    public final Image.Plane plane;

    public PlaneAdapter(Image.Plane plane) {
        this.plane = plane;
    }

    @Override
    public final int getRowStride() {
        // The byte distance between the starts of two rows, which can exceed width times pixel
        // stride because of padding.
        return this.plane.getRowStride();
    }

    @Override
    public final int getPixelStride() {
        return this.plane.getPixelStride();
    }

    @Override
    public final ByteBuffer getBuffer() {
        return this.plane.getBuffer();
    }
}
