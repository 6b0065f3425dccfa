/*
 * Registers one back-facing camera with the platform camera service and binds an analyzer through
 * CameraProviderHandle for a screen's lifecycle. Frames are then handed in directly with deliver.
 * The analyzer runs inline because the executor is Runnable::run, so each delivery shows in the
 * list at once. Once the lifecycle reaches DESTROYED, deliver refuses a frame and closes it, and
 * the analyzer is not called again.
 */
package app.syleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The camera stand-in: a frame handed in reaches the analyzer bound for the screen's lifetime. */
@RunWith(RobolectricTestRunner.class)
public class CameraProviderHandleTest {

    /**
     * A minimal frame whose only behaviour is recording close(), so the test can see that a
     * refused frame gets closed; sizes are zero and there is no image or info, since the analyzer
     * here only stores what it gets.
     */
    private static final class Frame implements ImageProxy {
        boolean closed;

        @Override public void close() { this.closed = true; }
        @Override public int getFormat() { return 35; }
        @Override public int getWidth() { return 0; }
        @Override public int getHeight() { return 0; }
        @Override public ImagePlaneApi[] getPlanes() { return new ImagePlaneApi[0]; }
        @Override public ImageInfo getImageInfo() { return null; }
        @Override public Image getImage() { return null; }
    }

    /** A screen's lifecycle; the registry holds its owner only weakly, so the test keeps the screen. */
    private static final class Screen implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override public Lifecycle getLifecycle() { return lifecycle; }
    }

    @Test
    public void framesReachTheBoundAnalyzerUntilTheScreenIsDestroyed() {
        Context context = RuntimeEnvironment.getApplication();
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The camera is registered as back-facing, so the hasCamera checks below expect the back
        // lens to be found and the front lens not.
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        Screen screen = new Screen();
        // The screen is RESUMED before binding, so the analyzer starts out live; the later move to
        // DESTROYED is the only thing that ends delivery.
        screen.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        List<Object> analyzed = new ArrayList<>();

        CameraProviderHandle camera = CameraProviderHandle.getInstance(context);
        assertTrue(camera.hasCamera(CameraProviderHandle.LENS_FACING_BACK));
        assertFalse(camera.hasCamera(CameraProviderHandle.LENS_FACING_FRONT));
        // Runnable::run runs the analysis on the delivering thread, so analyzed.size() is exact
        // right after deliver returns, with no looper to idle; the lambda returns Unit.INSTANCE to
        // satisfy the Kotlin function type.
        camera.bindToLifecycle(screen, CameraProviderHandle.LENS_FACING_BACK, Runnable::run, frame -> {
            analyzed.add(frame);
            return Unit.INSTANCE;
        });
        Frame first = new Frame();
        assertTrue(camera.deliver(first));
        assertEquals(1, analyzed.size());

        // Destroying the lifecycle is the only change between the two deliveries, so the refusal,
        // the closing and the unchanged count that follow are caused by it.
        screen.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        Frame late = new Frame();
        assertFalse(camera.deliver(late));
        assertTrue(late.closed);
        assertEquals(1, analyzed.size());
    }
}
