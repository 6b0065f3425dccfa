/*
 * Builds the camera session configuration for one use case. create fills a builder from the use
 * case's default SessionSettings (template, device and session callbacks, capture callbacks and
 * options). For previews under a registered quirk it adds a tone-map option. It then layers the
 * use case's own template, callbacks, event callbacks, camera id and stream use case on top.
 * Callers add output surfaces with addSurface and finish with build, which puts fresh copies of
 * the callback and output lists into a new SessionSettings.
 */
package app.syleren;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public final class CaptureConfigBuilder extends CameraSessionState {
    public static CaptureConfigBuilder create(UseCaseSettings useCase, Size sessionSize) {
        // A use case without an option unpacker cannot be turned into a session config, so it
        // fails early with the use case's target name in the message.
        if (useCase.getOptionUnpacker() == null) {
            throw new IllegalStateException(new StringBuilder(StringTable.INSTANCE.get(2759))
                    .append(useCase.getTargetName(useCase.toString())).toString());
        }
        CaptureConfigBuilder captureConfig = new CaptureConfigBuilder();
        SessionSettings defaultSession = useCase.getDefaultSessionSettings();
        // These are the fallbacks when the use case has no default session: empty options and the
        // template of the stock defaults.
        OptionSource baseOptions = OptionsStore.EMPTY;
        int template = SessionSettings.defaults().captureSettings.template;
        ArrayList sessionCallbacks = captureConfig.sessionCallbacks;
        ArrayList deviceCallbacks = captureConfig.deviceCallbacks;
        CaptureRequestBuilder captureBuilder = captureConfig.captureBuilder;
        if (defaultSession != null) {
            CaptureRequestSpec captureSettings = defaultSession.captureSettings;
            template = captureSettings.template;
            // Default callbacks are merged without duplicates; a callback already in the list is
            // not added a second time.
            for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) defaultSession.deviceCallbacks) {
                if (deviceCallbacks.contains(callback)) {
                    continue;
                }
                deviceCallbacks.add(callback);
            }
            for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) defaultSession.sessionCallbacks) {
                if (sessionCallbacks.contains(callback)) {
                    continue;
                }
                sessionCallbacks.add(callback);
            }
            captureBuilder.addCallbacks((List) captureSettings.callbacks);
            baseOptions = captureSettings.options;
        }
        // The request options start from the default session's options, or from the empty store
        // when there is no default session.
        captureBuilder.config = MutableOptionBundle.copyOf(baseOptions);
        if (useCase instanceof PreviewSettings) {
            Rational defaultRatio = AspectRatioUtil.RATIO_16_9;
            // Only previews get this option, and only on a device with the aspect-ratio quirk
            // registered and a session size that is not exactly 16:9; it sets TONEMAP_MODE to 2.
            // Rational compares reduced fractions, so 1920x1080 equals 16:9 and is left alone.
            if ((AspectRatioQuirk) QuirkRegistry.INSTANCE.get(AspectRatioQuirk.class) != null) {
                Rational sessionRatio = new Rational(sessionSize.getWidth(), sessionSize.getHeight());
                if (!AspectRatioUtil.RATIO_16_9.equals(sessionRatio)) {
                    MutableOptionBundle mutableOptions = MutableOptionBundle.create();
                    CaptureRequest.Key<Integer> key = CaptureRequest.TONEMAP_MODE;
                    Integer tonemapMode = 2;
                    mutableOptions.insert(CameraOptions.keyFor(key), tonemapMode);
                    captureBuilder.addOptions(new CameraOptions(5, OptionsStore.from(mutableOptions)));
                }
            }
        }
        // The use case itself is the options source for every retrieve below; each lookup is given
        // the default to use when the option is absent.
        CameraOptions extendedConfig = new CameraOptions(5, useCase);
        OptionSource useCaseOptions = (OptionSource) useCase;
        Integer templateValue = template;
        // The use case's template type overrides the default session's template, which in turn
        // overrides the stock default.
        captureBuilder.templateType = (Integer) useCaseOptions.retrieve(CameraOptions.TEMPLATE_TYPE, templateValue);
        // When the use case names no device callback, an empty one is registered in its place; the
        // session callback below follows the same rule.
        EmptyDeviceStateCallback defaultDeviceCallback = new EmptyDeviceStateCallback();
        CameraDevice.StateCallback callback = (CameraDevice.StateCallback) ((OptionSource) extendedConfig.config)
                .retrieve(CameraOptions.DEVICE_STATE_CALLBACK, defaultDeviceCallback);
        if (!deviceCallbacks.contains(callback)) {
            deviceCallbacks.add(callback);
        }
        EmptySessionStateCallback defaultSessionCallback = new EmptySessionStateCallback();
        CameraCaptureSession.StateCallback callback2 = (CameraCaptureSession.StateCallback) ((OptionSource) extendedConfig.config)
                .retrieve(CameraOptions.SESSION_STATE_CALLBACK, defaultSessionCallback);
        if (!sessionCallbacks.contains(callback2)) {
            sessionCallbacks.add(callback2);
        }
        EmptyCaptureCallback defaultCaptureCallback = new EmptyCaptureCallback();
        CameraCaptureSession.CaptureCallback callback3 = (CameraCaptureSession.CaptureCallback) ((OptionSource) extendedConfig.config)
                .retrieve(CameraOptions.CAPTURE_CALLBACK, defaultCaptureCallback);
        // The capture callback is wrapped once, and the same holder goes both to the request
        // builder and to the session's capture callback list.
        CaptureCallbackHolder captureCallbackHolder = new CaptureCallbackHolder(callback3);
        captureBuilder.addCallback(captureCallbackHolder);
        ArrayList captureCallbacks = captureConfig.captureCallbacks;
        if (!captureCallbacks.contains(captureCallbackHolder)) {
            captureCallbacks.add(captureCallbackHolder);
        }
        // A separate bundle carries three values into the request options: the event callbacks,
        // the camera id (null when unset) and the stream use case (-1 when unset).
        MutableOptionBundle mutableOptions2 = MutableOptionBundle.create();
        OptionKey eventCallbacksKey = CameraOptions.EVENT_CALLBACKS;
        ItemSet defaultEvents = ItemSet.create();
        mutableOptions2.insert(eventCallbacksKey,
                (ItemSet) ((OptionSource) extendedConfig.config).retrieve(eventCallbacksKey, defaultEvents));
        OptionKey cameraIdKey = CameraOptions.CAMERA_ID;
        mutableOptions2.insert(cameraIdKey, (String) ((OptionSource) extendedConfig.config).retrieve(cameraIdKey, null));
        OptionKey streamUseCaseKey = CameraOptions.STREAM_USE_CASE;
        Long defaultValue = (Long) ((OptionSource) extendedConfig.config).retrieve(streamUseCaseKey, -1L);
        // getClass throws NullPointerException if a null stream use case was stored, so a null
        // never reaches the bundle.
        defaultValue.getClass();
        mutableOptions2.insert(streamUseCaseKey, defaultValue);
        captureBuilder.addOptions(mutableOptions2);
        // The multi-target options derived from the use case are added last.
        captureBuilder.addOptions(MultiTarget.from((OptionSource) extendedConfig.config).createCallback());
        return captureConfig;
    }

    public final void addSurface(DeferredSurface surface, DynamicRangeSpec dynamicRange) {
        // The output config is built around the surface and carries the given dynamic range, which
        // must not be null.
        OutputConfigBuilder builder = OutputConfigSpec.builder(surface);
        if (dynamicRange == null) {
            throw new NullPointerException("Null dynamicRange");
        }
        builder.dynamicRange = dynamicRange;
        OutputConfigSpec d = builder.build();
        // Each surface becomes both an output of the session and a target of the capture request.
        this.outputConfigs.add(d);
        this.captureBuilder.targets.add(surface);
    }

    public final SessionSettings build() {
        // Copying the lists means this builder can be changed or reused without altering the
        // SessionSettings it returned.
        return new SessionSettings(new ArrayList<>(this.outputConfigs), new ArrayList<>(this.deviceCallbacks),
                new ArrayList<>(this.sessionCallbacks), new ArrayList<>(this.captureCallbacks),
                new ArrayList<>(this.errorListeners), this.captureBuilder.build(), this.inputConfiguration);
    }
}
