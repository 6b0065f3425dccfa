/*
 * Static helpers with no shared state. They check the current thread against the main Looper, turn
 * a Play services Status into a task completion, and pick a scale before handing a Lottie float
 * property to the frame parser.
 */
package app.syleren;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

/**
 * Small checks shared by unrelated parts of the app.
 */
public final class SchemaUtil {
    private SchemaUtil() {
    }

    /** Whether the caller runs on the app's main (UI) thread. */
    public static boolean isMainThread() {
        // Compares thread identity, so the result is true only on the exact thread that owns the
        // main Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Completes the task of a Play services call with value when status is a success, else with the
     * status's ApiException (the status callbacks' common last step).
     */
    public static void complete(Status status, Object value, TaskCompletion completion) {
        // Exactly one of setResult and setException is called for each status.
        if (status.isSuccess()) {
            completion.setResult(value);
        } else {
            completion.setException(ApiExceptionUtil.fromStatus(status));
        }
    }

    /** Fails unless the caller runs on the app's main (UI) thread (the camera use cases' check). */
    public static void checkThread() {
        // Uses isMainThread, so the two always agree on what counts as the main thread.
        if (!isMainThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /**
     * An animated float property (Lottie's AnimatableValueParser.parseFloat role, for
     * ShapeDataParser2): its keyframes read as numbers, scaled by the display density when
     * isDp, else as written.
     */
    public static FloatValue parseFloat(JsonValueReader reader, com.airbnb.lottie.LottieComposition composition,
            boolean isDp) throws JsonReadException {
        // The scale is the display density only when isDp is true, otherwise 1. The parser is
        // given that factor together with a fixed value reader.
        float scale = isDp ? PathUtils.getDisplayDensity() : 1f;
        return new FloatValue(FrameListUtils.parse(reader, composition, scale, MessagingConfigurator.INSTANCE_1, false));
    }
}
