/*
 * Serves two roles, chosen by constructor. The three-argument constructor sets up zoom tracking:
 * it picks a3 or je0 as the zoom implementation, seeds Xo0 and a ZoomState live data from it, and
 * registers Vo0 as a capture result listener. The six-argument constructor only stores session
 * inputs and sets b from the quirk sets, and a() then builds a CameraSession2 from them wrapped in
 * kV. The same fields hold different types in the two roles, so a() needs an instance from the
 * six-argument constructor, whose field types its casts rely on.
 */
package sf;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;
import android.util.Range;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import androidx.lifecycle.MutableLiveData;

import app.syleren.CameraExecutor;
import app.syleren.CameraSession2;
import app.syleren.CaptureController;
import app.syleren.CaptureResultFilter;
import app.syleren.CharacteristicsReader;
import app.syleren.QuirkRegistry;
import app.syleren.TagLogger;
import app.syleren.ZoomState;

public final class Cf0 {
    public final Executor a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public boolean b;

    public Cf0(CaptureController control, CharacteristicsReader characteristics, CameraExecutor executor) {
        b = false;
        g = new Vo0(this);
        this.c = control;
        this.a = executor;
        Object impl;
        // a readable zoom ratio range selects the ratio based implementation
        selectImpl: {
            // Below API 30 the ratio range is never read and je0 is used.
            if (Build.VERSION.SDK_INT >= 30) {
                Range range;
                try {
                    range = (Range) characteristics.getCharacteristic(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
                } catch (AssertionError error) {
                    TagLogger.warnWithThrowable(app.guard.N.a(44), "AssertionError, fail to get camera characteristic.", error);
                    range = null;
                }
                if (range != null) {
                    impl = new a3(characteristics);
                    break selectImpl;
                }
            }
            impl = new je0(characteristics);
        }
        f = impl;
        float first;
        float second;
        // first and second are read once from the implementation and passed to both Xo0 and the
        // ZoomState inside the live data.
        d = new Xo0(first = ((Wo0) f).e(), second = ((Wo0) f).h());
        ((Xo0) d).a();
        this.e = new MutableLiveData(new ZoomState(((Xo0) d).a, first, second, ((Xo0) d).d));
        // The listener created at the start of the constructor is registered only after every zoom
        // field is set.
        control.addCaptureResultListener((CaptureResultFilter) g);
    }

    public final kV a() {
        boolean enabled = this.b;
        Object handlerSource = this.d;
        Object schedulerSource = this.c;
        Object repositorySource = this.e;
        CameraSession2 opener;
        // When b is true, the session also receives both quirk sets. Otherwise it is built without them.
        if (enabled) {
            QuirkRegistry firstQuirks = (QuirkRegistry) this.f;
            QuirkRegistry secondQuirks = (QuirkRegistry) this.g;
            xg repository = (xg) repositorySource;
            ScheduledExecutorService service = (ScheduledExecutorService) schedulerSource;
            Handler handler = (Handler) handlerSource;
            Executor executor = this.a;
            opener = new CameraSession2(handler, repository, firstQuirks, secondQuirks, executor, service);
        } else {
            xg repository = (xg) repositorySource;
            ScheduledExecutorService service = (ScheduledExecutorService) schedulerSource;
            Handler handler = (Handler) handlerSource;
            Executor executor = this.a;
            opener = new CameraSession2(repository, executor, service, handler);
        }
        // A new CameraSession2 and kV are built on every call.
        return new kV(opener);
    }

    public Cf0(Handler handler, xg repository, QuirkRegistry firstQuirks, QuirkRegistry secondQuirks, CameraExecutor executor, ScheduledExecutorService scheduler) {
        this.a = executor;
        this.c = scheduler;
        this.d = handler;
        this.e = repository;
        this.f = firstQuirks;
        this.g = secondQuirks;
        // b becomes true when any one check holds: Ah0 in the second set, zZ or Lp in the first,
        // or on0's flag for the first set; e.g. only Lp present gives true, while none present and
        // a false flag give false.
        boolean hasFirst = secondQuirks.get(Ah0.class) != null;
        boolean hasSecond = firstQuirks.get(zZ.class) != null;
        boolean hasThird = firstQuirks.get(Lp.class) != null;
        boolean enabled;
        if (!hasFirst && !hasSecond && !hasThird && !new on0(firstQuirks).a) {
            vg quirk = (vg) secondQuirks.get(vg.class);
            enabled = false;
        } else {
            enabled = true;
        }
        b = enabled;
    }
}
