/*
 * Mutable holder for a camera session setup: a LinkedHashSet keeps output configurations unique
 * and in insertion order, lists collect callbacks and listeners, and inputConfiguration stays null
 * until assigned.
 */
package app.syleren;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CameraSessionState {
    public final LinkedHashSet outputConfigs = new LinkedHashSet();
    public final CaptureRequestBuilder captureBuilder = new CaptureRequestBuilder();
    public final ArrayList deviceCallbacks = new ArrayList();
    public final ArrayList sessionCallbacks = new ArrayList();
    public final ArrayList errorListeners = new ArrayList();
    public final ArrayList captureCallbacks = new ArrayList();
    public InputConfiguration inputConfiguration;
}
