/*
 * Interface over a bound camera that exposes its config, preview model and status, readiness
 * checks, item list setters, and registration of Target listeners and callbacks.
 */
package app.syleren;

import java.util.ArrayList;

public interface Controller extends BoundCamera {
    void addItems(ArrayList arrayList);

    ScreenModel getConfig();

    CameraPreview getModel();

    CameraConfigOptions getStatus();


    boolean isActive();

    boolean isReady();

    void removeListener(Target target);

    void setCallback(Target target);

    void setFlag(boolean z);

    void setItems(ArrayList arrayList);

    void setListener(Target target);

    void setRenderer(CameraConfigOptions cameraProduceChannel);

    StateObservable getState();
}
