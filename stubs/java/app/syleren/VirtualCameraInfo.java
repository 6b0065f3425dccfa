package app.syleren;

/*
 * Stand-in: CameraX (VirtualCameraInfo, the parent camera's controls seen by the shared streams)
 * internal role of VirtualCameraAdapter that nothing in the app builds or calls; here so that class
 * compiles.
 */
public final class VirtualCameraInfo implements CameraPreview {
    public final CameraPreview parent;
    public final CameraInfoProvider info;

    public VirtualCameraInfo(CameraPreview parent, CameraInfoProvider info) {
        this.parent = parent;
        this.info = info;
    }

    @Override
    public ProxyBase getHandle() {
        return parent.getHandle();
    }

    @Override
    public void attach(ProxyBase config) {
        parent.attach(config);
    }

    @Override
    public void reset() {
        parent.reset();
    }

    @Override
    public android.graphics.Rect getBounds() {
        return parent.getBounds();
    }

    @Override
    public void onCheckedChanged(int flashMode) {
        parent.onCheckedChanged(flashMode);
    }

    @Override
    public void setListener(CaptureConfigBuilder sessionBuilder) {
        parent.setListener(sessionBuilder);
    }

    @Override
    public Object getDefaultValue() {
        return parent.getDefaultValue();
    }
}
