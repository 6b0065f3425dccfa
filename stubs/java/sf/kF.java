package sf;

import androidx.activity.result.ActivityResultCallback;

/*
 * Stand-in: CameraX/AndroidX internal role of sf/SharedCallback that nothing in the app builds or calls; here so that class compiles.
 * The activity-result callback that SharedCallback is (androidx ActivityResultCallback, whose
 * onActivityResult R8 named f).
 */
public interface kF extends ActivityResultCallback {
    void f(Object value);

    @Override
    default void onActivityResult(Object result) {
        f(result);
    }
}
