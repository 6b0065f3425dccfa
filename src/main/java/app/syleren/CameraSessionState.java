package app.syleren;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Mutable session collections. uniqueItems keeps insertion order and drops duplicates.
 * inputConfiguration stays null until assigned.
 */
public abstract class CameraSessionState {
    public final LinkedHashSet uniqueItems = new LinkedHashSet();
    public final CaptureRequestBuilder listeners = new CaptureRequestBuilder();
    public final ArrayList pending = new ArrayList();
    public final ArrayList active = new ArrayList();
    public final ArrayList history = new ArrayList();
    public final ArrayList removed = new ArrayList();
    public InputConfiguration inputConfiguration;
}
