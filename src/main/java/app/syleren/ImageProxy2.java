/*
 * Wraps an android.media.Image as an ImageProxy. Size, format and close are forwarded to the
 * image, and each plane is wrapped once at construction. The image info carries the image's
 * timestamp with an empty tag bundle, zero rotation and an identity matrix.
 */
package app.syleren;

import android.graphics.Matrix;
import android.media.Image;

public final class ImageProxy2 implements ImageProxy {

    public final Image image;
    public final PlaneAdapter[] planes;
    public final ImmutableImageInfo imageInfo;

    public ImageProxy2(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        // A null plane array becomes an empty one, so getPlanes never returns null.
        if (planes != null) {
            this.planes = new PlaneAdapter[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new PlaneAdapter(planes[i]);
            }
        } else {
            this.planes = new PlaneAdapter[0];
        }

        this.imageInfo = new ImmutableImageInfo(MapWrapper.EMPTY, image.getTimestamp(), 0, new Matrix());
    }

    @Override
    public final int getFormat() {
        return image.getFormat();
    }

    @Override
    public final int getHeight() {
        return image.getHeight();
    }

    @Override
    public final int getWidth() {
        return image.getWidth();
    }

    @Override
    public final void close() {
        // Closing releases the underlying Image, so it must not be used afterwards.
        image.close();
    }

    @Override
    public final ImagePlaneApi[] getPlanes() {
        return planes;
    }

    @Override
    public final ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public final Image getImage() {
        return image;
    }

}
