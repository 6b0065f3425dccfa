// Stand-in for CameraX's ImageProcessingUtil (androidx.camera isn't served by the registry). The app only reads
// its static counter of images in flight (a), which the camera stand-in never raises: it hands no frames of its
// own to the app.
package androidx.camera.core;

public final class ImageProcessingUtil {
    public static int a;

    private ImageProcessingUtil() {
    }
}
