package app.syleren;

import android.util.Rational;

/*
 * Stand-in: CameraX's supported-output-sizes role that ResolutionSelector builds from the camera's
 * characteristics and target ratio; nothing in the app builds or calls it; here so that
 * ResolutionSelector compiles.
 */
public class SupportedSizeList {
    public final ScreenModel characteristics;
    public final Rational aspectRatio;

    public SupportedSizeList(ScreenModel characteristics, Rational aspectRatio) {
        this.characteristics = characteristics;
        this.aspectRatio = aspectRatio;
    }
}
