package sf;

import android.hardware.camera2.CameraCharacteristics;

import app.syleren.CharacteristicsReader;

/*
 * Stand-in: camera2 (ZoomControl's CropRegionZoomImpl) internal role of Cf0 that nothing in the app
 * builds or calls; here so that class compiles.
 */
/** The zoom range of a crop-region zoom: from 1 up to the camera's largest digital zoom. */
public final class je0 implements Wo0 {
    public final CharacteristicsReader characteristics;

    public je0(CharacteristicsReader characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public final float e() {
        Float maxZoom = (Float) characteristics.getCharacteristic(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // a camera that reports no digital zoom can't zoom
        return maxZoom == null ? 1.0f : maxZoom.floatValue();
    }

    @Override
    public final float h() {
        return 1.0f;
    }
}
