/*
 * The sample at row r, column c sits at r times the row stride plus c times the pixel stride from
 * the buffer's start.
 */
package app.syleren;

import java.nio.ByteBuffer;

/**
 * One plane of a camera frame: its pixels, and the byte distances between rows and between neighbouring
 * pixels in the buffer.
 */
public interface ImagePlaneApi {
    int getRowStride();

    int getPixelStride();

    ByteBuffer getBuffer();
}
