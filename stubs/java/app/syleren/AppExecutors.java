package app.syleren;

import android.os.Handler;
import android.os.Looper;

/*
 * Stand-in: CameraX (CameraXExecutors) internal role of CompatAdapter that nothing in the app
 * builds or calls; here so that class compiles.
 */
public final class AppExecutors {
    private AppExecutors() {
    }

    // Posts to the main thread.
    public static TaskExecutor mainExecutor() {
        // New each call; CameraX's is one shared instance.
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
