package sf;

import androidx.lifecycle.LifecycleOwner;

/*
 * Stand-in: CameraX internal role of sf/CN (LifecycleCamera) that nothing in the app builds or calls; here so that class compiles.
 * The lifecycle owner that a lifecycle camera follows.
 */
public interface P70 extends LifecycleOwner {
}
