package app.syleren;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/*
 * Stand-in: camera2 (SynchronizedCaptureSessionImpl, the opened capture session) internal role of
 * CaptureSessionCreator2 and sf.Cf0 (its opener builder) that nothing in the app builds or calls; here
 * so that those classes compile.
 */
public class CameraSession2 {
    // The camera's open sessions, its executors and handler, as sf.Cf0 (the opener's builder) hands
    // them in; a session made with the quirk sets also keeps those.
    public sf.xg repository;
    public Executor executor;
    public ScheduledExecutorService scheduler;
    public Handler handler;
    public QuirkRegistry cameraQuirks;
    public QuirkRegistry deviceQuirks;
    // The session's state callback, which CaptureSession installs (OpenCaptureSessionFunction) before opening.
    public SessionCallbacks stateCallback;

    public CameraSession2() {
    }

    public CameraSession2(sf.xg repository, Executor executor, ScheduledExecutorService scheduler, Handler handler) {
        this.repository = repository;
        this.executor = executor;
        this.scheduler = scheduler;
        this.handler = handler;
    }

    public CameraSession2(Handler handler, sf.xg repository, QuirkRegistry cameraQuirks, QuirkRegistry deviceQuirks, Executor executor, ScheduledExecutorService scheduler) {
        this(repository, executor, scheduler, handler);
        this.cameraQuirks = cameraQuirks;
        this.deviceQuirks = deviceQuirks;
    }
}
