/*
 * Three read-only getters, reached through an ImageProxy's getImageInfo.
 */
package app.syleren;

/**
 * What the camera says about one frame: the tags of the capture request, when the sensor took it, and how
 * far it must be turned clockwise to stand upright.
 */
public interface ImageInfo {
    MapWrapper getTagBundle();

    long getTimestamp();

    int getRotationDegrees();
}
