package app.syleren;

import androidx.camera.core.ImageProcessingUtil;

/**
 * Closes closeable only when both references are set; the image passed to closeResource is not
 * used.
 */
public final class ImageCloser implements ResourceCloser {

    public final int variant;
    public final ImageResource resource;
    public final ImageResource closeable;

    public ImageCloser(ImageResource resource, ImageResource closeable, int variant) {
        this.variant = variant;
        this.resource = resource;
        this.closeable = closeable;
    }

    @Override
    public final void closeResource(ImageResource image) throws Exception {
        int variant = this.variant;
        AutoCloseable closeable = this.closeable;
        ImageResource resource = this.resource;
        // Both branches behave the same, so variant does not change the outcome.
        switch (variant) {
            case 0:
                {
                    int ignored = ImageProcessingUtil.a;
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
