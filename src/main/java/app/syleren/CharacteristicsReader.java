/*
 * Reads camera characteristics through a holder picked by SDK level: API 28 and up gets the Api28
 * variant, older levels the plain holder. Values are looked up per key and kept in a per-instance
 * cache. The stream configuration map is built lazily on top of that lookup and paired with the
 * camera id. Sensor orientation is the one key that skips the cache and is read fresh on every
 * call.
 */
package app.syleren;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;

import guard.StringLookup;

import java.util.HashMap;

public final class CharacteristicsReader {

    public final CharacteristicsHolder reader;
    /**
     * Maps a CameraCharacteristics.Key to its non-null value; null results are never stored, so a
     * key the camera lacks is read again on each request.
     */
    public final HashMap cache = new HashMap();
    public StreamConfigurationWrapper streamConfigMap = null;
    public final String cameraId;

    public CharacteristicsReader(CameraCharacteristics cameraCharacteristics, String str) {
        CharacteristicsHolder holder = Build.VERSION.SDK_INT >= 28 ? new CharacteristicsHolderApi28(cameraCharacteristics) : new CharacteristicsHolder(cameraCharacteristics);
        this.reader = holder;
        this.cameraId = str;
    }

    public final Object getCharacteristic(CameraCharacteristics.Key key) {
        // The sensor orientation is always read directly and never cached.
        if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
            return ((CameraCharacteristics) this.reader.characteristics).get(key);
        }
        // Holding this object's monitor keeps the cache lookup and the insert together, so
        // concurrent readers don't both miss and then overwrite each other's entry.
        synchronized (this) {
            Object characteristic = this.cache.get(key);
            if (characteristic != null) {
                return characteristic;
            }
            Object characteristic2 = ((CameraCharacteristics) this.reader.characteristics).get(key);
            if (characteristic2 != null) {
                this.cache.put(key, characteristic2);
            }
            return characteristic2;
        }
    }

    /**
     * Builds the wrapper on the first call and returns the same instance on every later call; it
     * gets the scaler map through getCharacteristic, so the map is cached there as well.
     */
    public final StreamConfigurationWrapper getStreamConfigMap() {
        if (this.streamConfigMap == null) {
            StreamConfigurationMap streamConfigurationMap = null;
            try {
                streamConfigurationMap = (StreamConfigurationMap) getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            } catch (AssertionError e) {
                // An AssertionError raised while reading the map is turned into an
                // IllegalArgumentException that keeps the original message.
                throw new IllegalArgumentException(e.getMessage());
            }
            // A camera that reports no stream configuration map fails here, and the field stays
            // null, so a later call tries again.
            if (streamConfigurationMap == null) {
                throw new IllegalArgumentException(StringLookup.get(65));
            }
            this.streamConfigMap = new StreamConfigurationWrapper(streamConfigurationMap, new ActionHistoryBinding(this.cameraId));
        }
        return this.streamConfigMap;
    }
}
