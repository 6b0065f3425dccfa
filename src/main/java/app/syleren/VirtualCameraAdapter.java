/*
 * Presents a Controller over a fixed set of keys. It forwards config and state queries to a
 * delegate camera and drives, per key, a LayoutState request connected to that key's single output
 * Surface. stateByKey holds whether each key is active. setCallback makes a key active and
 * attaches its output, removeListener makes it inactive and disconnects, and setListener
 * re-attaches the output of an already active key. requestsByKey must hold a request for any key
 * passed to these methods, or requireNonNull throws.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class VirtualCameraAdapter implements Controller {

    public final Controller delegate;
    public final HashMap requestsByKey = new HashMap();
    public final HashMap stateByKey = new HashMap();
    public final ConfigFactory config;
    public final VirtualCameraInfo characteristics;
    public final Set keys;
    public final StateHandler handler;

    public VirtualCameraAdapter(Controller camera, HashSet useCases, ConfigFactory config, CameraInfoProvider cameraInfoInternal) {
        this.handler = new StateHandler(2, this);
        this.delegate = camera;
        this.config = config;
        this.keys = useCases;
        CameraPreview cameraId = this.delegate.getModel();
        // The info wraps the delegate's model, so getModel reports this adapter's info rather than
        // the delegate's.
        this.characteristics = new VirtualCameraInfo(cameraId, cameraInfoInternal);
        for (Object useCase : useCases) {
            // Every key starts inactive, so the first setCallback for it attaches the output.
            this.stateByKey.put(useCase, Boolean.FALSE);
        }
    }

    /**
     * Ignored by this adapter.
     */
    @Override
    public final void setFlag(boolean switched) {
    }

    @Override
    public final void setItems(ArrayList useCases) {
        throw new UnsupportedOperationException(stringtable.Strings.get(25));
    }

    @Override
    public final void addItems(ArrayList useCases) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final ScreenModel currentConfig() {
        return this.getConfig();
    }

    @Override
    public final CameraPreview getModel() {
        return this.characteristics;
    }

    @Override
    public final boolean isReady() {
        ScreenModel screenModel = currentConfig();
        // Ready means the delegate's current config code is 0.
        return screenModel.getCode() == 0;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void setCallback(Target key) {
        Indexes.checkMainThread();
        Boolean currentState = (Boolean) this.stateByKey.get(key);
        // A key not given to the constructor has no state entry, so this throws
        // NullPointerException.
        Objects.requireNonNull(currentState);
        // An already active key is left alone, so a repeated call does not re-attach.
        if (!currentState) {
            this.stateByKey.put(key, Boolean.TRUE);
            Surface output = getFirstOutput(key);
            // Without an output, the key is still marked active; a later setListener can attach
            // once an output exists.
            if (output != null) {
                LayoutState request = (LayoutState) this.requestsByKey.get(key);
                Objects.requireNonNull(request);
                startRequest(request, output, key.session);
            }
        }
    }

    /**
     * Acts only on the active to inactive change. It disconnects the key's request, which stays
     * open so that setCallback or setListener can attach it again.
     */
    @Override
    public final void removeListener(Target key) {
        Indexes.checkMainThread();
        Boolean currentState = (Boolean) this.stateByKey.get(key);
        Objects.requireNonNull(currentState);
        if (currentState) {
            this.stateByKey.put(key, Boolean.FALSE);
            LayoutState request = (LayoutState) this.requestsByKey.get(key);
            Objects.requireNonNull(request);
            Indexes.checkMainThread();
            request.disconnect();
        }
    }

    @Override
    public final void setListener(Target key) {
        Indexes.checkMainThread();
        LayoutState request = (LayoutState) this.requestsByKey.get(key);
        Objects.requireNonNull(request);
        // Unlike setCallback, this acts on any key that is already active, running startRequest
        // again to attach the current output.
        request.verifyOpen();
        Boolean hasListener = (Boolean) this.stateByKey.get(key);
        Objects.requireNonNull(hasListener);
        if (hasListener) {
            Surface output = getFirstOutput(key);
            if (output != null) {
                startRequest(request, output, key.session);
            }
        }
    }

    public static void startRequest(LayoutState outputSlot, Surface target, UseCase processor) {
        // Disconnecting before attaching leaves the slot holding only the new surface; a
        // SurfaceClosedException is sent to the session's error listeners instead of being thrown.
        outputSlot.verifyOpen();
        try {
            Indexes.checkMainThread();
            outputSlot.disconnect();
            outputSlot.provider.attach(target, new DelayedRunnable(outputSlot, 2));
        } catch (SurfaceClosedException e) {
            // Notify the session's error listeners when the output cannot be attached
            for (ErrorListener listener : (List<ErrorListener>) processor.configs) {
                listener.onError();
            }
        }
    }

    public static Surface getFirstOutput(Target target) {
        List outputList;

        // Capture targets take their surfaces from the session; other targets use the capture
        // config's targets, wrapped read-only.
        if (target instanceof CaptureTarget) {
            outputList = target.session.surfaces();
        } else {
            outputList = Collections.unmodifiableList(target.session.captureConfig.targets);
        }
        // More than one output fails the argument check; exactly one is returned, and none gives
        // null.
        Require.checkArgument(outputList.size() <= 1, null);
        if (outputList.size() == 1) {
            return (Surface) outputList.get(0);
        } else {
            return null;
        }
    }

    @Override
    public final void setRenderer(CameraConfigOptions state) {
    }

    @Override
    public final ScreenModel getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public final CameraConfigOptions getStatus() {
        // Status is a fixed empty options object, and setRenderer ignores its input.
        return CameraConfigDefaults.EMPTY;
    }

    @Override
    public final StateObservable getState() {
        // State is the delegate's, so observers see the underlying camera's state.
        return this.delegate.getState();
    }
}
