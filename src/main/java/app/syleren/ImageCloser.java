/*
 * FrameListener that, when told an image closed, closes the stored closeable, but only when both
 * stored proxies are non-null.
 */
package app.syleren;

import androidx.camera.core.ImageProcessingUtil;

public final class ImageCloser implements FrameListener {

    public final int variant;
    public final ImageProxy resource;
    public final ImageProxy closeable;

    public ImageCloser(ImageProxy resource, ImageProxy closeable, int variant) {
        this.variant = variant;
        this.resource = resource;
        this.closeable = closeable;
    }

    /**
     * Either value of variant takes the same path. The image passed in is not consulted, and any
     * failure from close propagates as the declared Exception.
     */
    @Override
    public final void onImageClosed(ImageProxy image) throws Exception {
        int variant = this.variant;
        AutoCloseable closeable = this.closeable;
        ImageProxy resource = this.resource;
        switch (variant) {
            case 0:
                {
                    int ignored = ImageProcessingUtil.a;
                    // A null resource skips closing even when closeable is set.
                    if (resource != null && closeable != null) {
                        closeable.close();
                    }
                    return;
                }
            default:
                {
                    int ignored = ImageProcessingUtil.a;
                    if (resource != null && closeable != null) {
                        closeable.close();
                    }
                    return;
                }
        }
    }
}
