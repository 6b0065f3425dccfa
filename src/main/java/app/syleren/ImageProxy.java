/*
 * Narrows AutoCloseable's close so that it throws no checked exception. As a result,
 * try-with-resources can release a frame without a catch clause.
 */
package app.syleren;

import android.media.Image;

/**
 * A camera frame handed to an analyzer. It must be closed once used: the camera hands on no further frame
 * until it is. getImage gives the underlying android Image, or null where the frame has none.
 */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    ImagePlaneApi[] getPlanes();

    ImageInfo getImageInfo();

    Image getImage();
}
