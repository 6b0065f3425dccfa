/*
 * Consumer that tears down one surface of a SurfaceProcessor and ignores the event it is given.
 */
package app.syleren;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements androidx.core.util.Consumer {

    public final SurfaceProcessor renderer;

    public final SurfaceTexture surfaceTexture;

    public final Surface surface;

    public SurfaceReleaser(SurfaceProcessor renderer, SurfaceTexture surfaceTexture, Surface surface) {
        super();
        this.renderer = renderer;
        this.surfaceTexture= surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object event) {
        SurfaceProcessor renderer = this.renderer;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // The frame listener is cleared before release so no callback reaches a released texture.
        // The count is lowered before releaseIfIdle so that check no longer counts this surface.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        this.surface.release();
        renderer.openSurfaces--;
        renderer.releaseIfIdle();
    }
}
