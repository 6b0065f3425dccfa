/*
 * Opens a camera capture session once the session's deferred surfaces have resolved to real
 * Surfaces. apply runs entirely under the session lock. In state ordinal 2 it binds each deferred
 * surface to its resolved Surface and moves the session to state 4. It then assembles the
 * callbacks, output configurations and session parameters and returns the future of the session
 * opener. Any other state yields a future that has already failed.
 */
package app.syleren;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/*
 * Opens the capture session once the deferred surfaces have been resolved.
 */
public final class OpenCaptureSessionFunction implements AsyncFunction {
    public final SessionConfig config;
    public final CaptureSession session;
    public final CameraDevice device;

    public OpenCaptureSessionFunction(CaptureSession captureSession, SessionConfig sessionConfig, CameraDevice cameraDevice) {
        session = captureSession;
        config = sessionConfig;
        device = cameraDevice;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        String errorMessage = StringTable.StringTable.get(2057);
        CaptureSession captureSession = session;
        SessionConfig sessionConfig = config;
        CameraDevice cameraDevice = device;
        List surfaces = (List) o;
        // Holding the lock keeps the state check, the surface map and the state change together,
        // so no other holder of the lock sees them half done.
        synchronized (captureSession.lock) {
            int currentState = CallbackUtil.ordinalOf(captureSession.state);
            // States 0, 1 and 4 fail with IllegalStateException; any state other than these and 2
            // fails with CancellationException.
            if (currentState == 0 || currentState == 1) {
                return new ImmediateFailure(new IllegalStateException(errorMessage.concat(CallbackUtil.stateName(captureSession.state))));
            } else if (currentState == 2) {
                // Resolved surfaces pair with deferredSurfaces by index: for example, [s0, s1]
                // maps deferred 0 to s0 and deferred 1 to s1. The map is cleared first so that no
                // binding from an earlier call survives.
                captureSession.configuredSurfaceMap.clear();
                for (int i = 0; i < surfaces.size(); i++) {
                    captureSession.configuredSurfaceMap.put((DeferredSurface) captureSession.deferredSurfaces.get(i), (Surface) surfaces.get(i));
                }
                captureSession.state = 4;
                TagLogger.verbose("CaptureSession");
                // Session state events go to the session's own stateCallback and to every callback
                // in the config, wrapped together.
                CompositeCallback allCallbacks = new CompositeCallback(2, Arrays.asList(new SessionCallbacks[]{captureSession.stateCallback, new CompositeCallback(1, sessionConfig.sessionCallbacks)}));
                DisplayHelper options = new CameraOptions(5, sessionConfig.repeatingConfig.options);
                // Event callbacks come from the repeating options and default to an empty set.
                captureSession.eventCallbacks = (ItemSet) ((ProxyBase) options.config).retrieve(CameraOptions.EVENT_CALLBACKS_OPTION, ItemSet.create());
                List callbackList = Collections.unmodifiableList(new ArrayList(captureSession.eventCallbacks.set));
                List globalRequests = new ArrayList();
                for (Object callback : callbackList) {
                    CallbackUtil.requireCast(callback);
                    globalRequests.add(null);
                }

                ArrayList deviceRequests = new ArrayList();
                Iterator it = globalRequests.iterator();
                if (it.hasNext()) {
                    CallbackUtil.requireCast(it.next());
                    throw null;
                }

                // The request builder starts from the repeating config and merges in the options
                // of each entry in deviceRequests.
                CaptureRequestBuilder captureRequestBuilder = new CaptureRequestBuilder(sessionConfig.repeatingConfig);
                for (CaptureRequestSpec request : (ArrayList<CaptureRequestSpec>) deviceRequests) {
                    captureRequestBuilder.mergeFrom(request.options);
                }

                ArrayList outputConfigs = new ArrayList();
                // The physical camera id, null by default, is applied to every output
                // configuration.
                String physicalCameraId = (String) ((ProxyBase) options.config).retrieve(CameraOptions.PHYSICAL_CAMERA_ID_OPTION, null);
                for (OutputConfigSpec outputSurface : (List<OutputConfigSpec>) sessionConfig.outputSurfaces) {
                    OutputConfig outputConfig = captureSession.outputConfigurationFor(outputSurface, captureSession.configuredSurfaceMap, physicalCameraId);
                    // A stream use case is set only for surfaces that have one in
                    // streamUseCaseMap.
                    if (captureSession.streamUseCaseMap.containsKey(outputSurface.surface)) {
                        long streamUseCase = (Long) captureSession.streamUseCaseMap.get(outputSurface.surface);
                        outputConfig.impl.setStreamUseCase(streamUseCase);
                    }
                    outputConfigs.add(outputConfig);
                }

                ArrayList uniqueConfigs = CaptureSession.uniqueConfigurations(outputConfigs);
                // The opener receives the combined callbacks before the adapter is built around
                // its executor.
                CameraSession2 camera2CaptureSessionImpl = (CameraSession2) captureSession.openerHolder.opener;
                camera2CaptureSessionImpl.stateCallback = allCallbacks;
                SessionConfigHolder sessionConfigAdapter = new SessionConfigHolder(uniqueConfigs, camera2CaptureSessionImpl.executor, new CallbackWrapper(1, camera2CaptureSessionImpl));
                // An input configuration is set only for template type 5, and only when the config
                // provides one.
                if (sessionConfig.repeatingConfig.templateType == 5) {
                    InputConfiguration inputConfiguration = sessionConfig.inputConfiguration;
                    if (inputConfiguration != null) {
                        sessionConfigAdapter.backend.setInputConfiguration(InputConfigWrapper.wrap(inputConfiguration));
                    }
                }
                try {
                    CaptureRequestSpec captureRequest = captureRequestBuilder.build();
                    CameraDevice cameraDevice2 = device;
                    CaptureRequest captureRequest2 = null;
                    // Session parameters are built from the merged request with the device's
                    // template, and only when a device exists.
                    if (cameraDevice2 != null) {
                        CaptureRequest.Builder builder = cameraDevice2.createCaptureRequest(captureRequest.templateType);
                        Objects3.applyOptions(builder, captureRequest.options);
                        captureRequest2 = builder.build();
                    }
                    if (captureRequest2 != null) {
                        sessionConfigAdapter.backend.setSessionParameters(captureRequest2);
                    }
                } catch (CameraAccessException e) {
                    return new ImmediateFailure(e);
                }
                // The opener gets the same deferredSurfaces list whose entries were bound above.
                return ((SessionOpener) captureSession.openerHolder.opener).openCaptureSession(cameraDevice, sessionConfigAdapter, captureSession.deferredSurfaces);
            } else if (currentState != 4) {
                return new ImmediateFailure(new CancellationException("openCaptureSession() not execute in state: ".concat(CallbackUtil.stateName(captureSession.state))));
            } else {
                IllegalStateException illegalStateException = new IllegalStateException(errorMessage.concat(CallbackUtil.stateName(captureSession.state)));
                return new ImmediateFailure(illegalStateException);
            }
        }
    }
}
