package sf;

import androidx.lifecycle.LifecycleObserver;

/*
 * Stand-in: CameraX internal role of sf/CN (LifecycleCamera) that nothing in the app builds or calls; here so that class compiles.
 * The lifecycle observer that the lifecycle camera is (androidx LifecycleObserver).
 */
public interface KN extends LifecycleObserver {
}
