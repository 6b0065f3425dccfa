package sf;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import app.syleren.CharacteristicsReader;

/*
 * Stand-in: camera2 (ZoomControl's AndroidRZoomImpl) internal role of Cf0 that nothing in the app
 * builds or calls; here so that class compiles.
 */
/** The zoom range that the camera reports as its zoom-ratio range (API 30 and above). */
public final class a3 implements Wo0 {
    public final Range range;

    public a3(CharacteristicsReader characteristics) {
        this.range = (Range) characteristics.getCharacteristic(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public final float e() {
        return ((Float) range.getUpper()).floatValue();
    }

    @Override
    public final float h() {
        return ((Float) range.getLower()).floatValue();
    }
}
