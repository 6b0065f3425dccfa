/*
 * Decides whether a camera capture result shows that focus, exposure and white balance have
 * settled: each must be switched off or be in a state counted as converged. The three state sets
 * define those states, and the static block derives strictAeStates from convergedAeStates.
 * isConverged is static and reads the TotalCaptureResult through CaptureResultMetadata.
 */
package app.syleren;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executor;

import guard.StringLookup;

public final class CaptureConvergence {
    public static final Set focusedAfStates =
            Collections.unmodifiableSet(
                    EnumSet.of(AutoFocusState.PASSIVE_FOCUSED,
                            AutoFocusState.PASSIVE_NOT_FOCUSED,
                            AutoFocusState.LOCKED_FOCUSED,
                            AutoFocusState.LOCKED_NOT_FOCUSED));

    public static final Set convergedAwbStates =
            Collections.unmodifiableSet(EnumSet.of(AwbState.CONVERGED, AwbState.UNKNOWN));

    public static final Set convergedAeStates =
            Collections.unmodifiableSet(EnumSet.of(AeState.CONVERGED, AeState.FLASH_REQUIRED, AeState.UNKNOWN));

    /**
     * Built from convergedAeStates minus FLASH_REQUIRED and UNKNOWN, so it holds only CONVERGED.
     * Textual order guarantees that convergedAeStates is initialized before the static block
     * copies it.
     */
    public static final Set strictAeStates;

    public Executor executor;

    static {
        EnumSet strict = EnumSet.copyOf(convergedAeStates);
        strict.remove(AeState.FLASH_REQUIRED);
        strict.remove(AeState.UNKNOWN);
        strictAeStates = Collections.unmodifiableSet(strict);
    }

    public CaptureConvergence(CameraController source, CharacteristicsReader characteristics,
                              QuirkRegistry callbacks, CameraExecutor executor) {
        Integer hwLevel = (Integer) characteristics.getCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hwLevel != null) {
            hwLevel.intValue();
        }
        new TorchFlashWorkaround(callbacks);
        LazyValues.create(new CharacteristicsTask(characteristics, 0));
    }

    /**
     * A null result counts as not converged. Example: AE state FLASH_REQUIRED with AE mode on
     * passes when strictAe is false, but fails when it is true because the strict set lacks
     * FLASH_REQUIRED.
     */
    public static boolean isConverged(TotalCaptureResult result, boolean strictAe) {
        if (result == null) {
            return false;
        } else {
            CaptureResultMetadata metadata = new CaptureResultMetadata(result);

            boolean afReady;
            // AF mode values 1 and 2 count as ready whatever the AF state. Otherwise the AF state
            // must be one of the four focused or not-focused states, and any other AF state fails.
            if (metadata.getAfMode() == 2
                    || metadata.getAfMode() == 1
                    || focusedAfStates.contains(metadata.getAfState()))
            {
                afReady = true;
            } else {
                afReady = false;
            }

            // AE mode 0 is CONTROL_AE_MODE_OFF, under which the AE state is not checked; AWB mode
            // 0 below is treated the same way.
            boolean exposureOff =
                    result.get(CaptureResult.CONTROL_AE_MODE).intValue() == 0;

            boolean aeReady;
            if (strictAe) {
                aeReady =
                        exposureOff
                                || strictAeStates.contains(metadata.getAeState());
            } else {
                aeReady =
                        exposureOff
                                || convergedAeStates.contains(metadata.getAeState());
            }

            boolean awbOff =
                    result.get(CaptureResult.CONTROL_AWB_MODE).intValue() == 0;

            boolean awbReady =
                    awbOff
                            || convergedAwbStates.contains(metadata.getAwbState());

            metadata.getAeState().toString();
            metadata.getAfState().toString();
            metadata.getAwbState().toString();

            Logger.debug(StringLookup.lookup(1399));

            return afReady && aeReady && awbReady;
        }
    }
}
