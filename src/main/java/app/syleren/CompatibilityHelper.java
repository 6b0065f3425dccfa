/*
 * One class that implements many unrelated callback and provider interfaces, mostly with fixed or
 * empty answers, and adds a few static utilities. The kind field is fixed at construction and only
 * affects resolveVersion, where 24 selects its own computation. The static helpers forward
 * lifecycle events, attach androidx's ReportFragment to an activity, read package signatures and
 * check navigation argument types for consistency. ensureInstance fills the shared instance field
 * lazily, under the class lock.
 */
package app.syleren;


import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import androidx.navigation.NavType;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.os.Build;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.TypedValue;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.common.internal.ApiExceptionUtil;

import com.airbnb.lottie.value.Keyframe;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xmlpull.v1.XmlPullParserException;

public class CompatibilityHelper implements MenuPresenter.Callback, CameraPreview, InstanceProvider, KeyframesWrapper, StatusExceptionMapper, VersionPolicy, TextTransformHook {

    public static CompatibilityHelper fallbackInstance = null;
    /**
     * Filled once by ensureInstance, with kind 0.
     */
    public static CompatibilityHelper instance = null;
    /**
     * Read only by resolveVersion: 24 takes the special branch, and any other value takes the
     * default one.
     */
    public int kind;

    /**
     * The argument is ignored, so kind always ends up as 21.
     */
    public CompatibilityHelper(Object obj) {
        this(21);
        kind = 21;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        return false;
    }

    @Override
    public final Object get() {
        // Each call builds a new single-thread executor, and the caller has to shut it down.
        ExecutorService executorServiceNewSingleThreadExecutor = Executors.newSingleThreadExecutor(NamedThreadFactory2.INSTANCE);
        if (executorServiceNewSingleThreadExecutor != null) {
            return executorServiceNewSingleThreadExecutor;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ProxyBase getHandle() {
        return null;
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final void attach(ProxyBase hp) {
    }

    @Override
    public final boolean setProgress(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final Exception getException(Status status) {
        // Turns a Play services Status into the API exception that carries it.
        return ApiExceptionUtil.fromStatus(status);
    }

    @Override
    public final float getStartProgress() {
        return 0.0f;
    }

    @Override
    public final Rect getBounds() {
        return new Rect();
    }

    /**
     * Together with the 0 to 1 progress bounds and isValidAt returning false, this presents a
     * keyframe source with no keyframes; getKeyframe and setProgress throw instead.
     */
    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Keyframe getKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final Object getDefaultValue() {
        return SharedDefaults.VALUE;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
    }

    @Override
    public final void onCheckedChanged(int i) {
    }

    @Override
    public final void setListener(CaptureConfigBuilder captureConfigBuilder) {
    }

    @Override
    public final boolean isValidAt(float f) {
        return false;
    }

    @Override
    public final IntTriple resolveVersion(Context context, String str, VersionLookup versionLookup) {
        // Kind 24 never asks for the primary version, so first stays 0. Third is then 1 exactly
        // when a secondary version was found.
        switch (this.kind) {
            case 24:
                IntTriple array = new IntTriple();
                array.second = versionLookup.getSecondaryVersion(context, str, false);
                int i = 1;
                if (array.second == 0) {
                    i = 0;
                }
                array.third = i;
                return array;
            default:
                IntTriple watermark = new IntTriple();
                watermark.first = versionLookup.getPrimaryVersion(context, str);
                // A missing primary version (0) makes the secondary lookup pass true instead of
                // false.
                if (watermark.first != 0) {
                    watermark.second = versionLookup.getSecondaryVersion(context, str, false);
                } else {
                    watermark.second = versionLookup.getSecondaryVersion(context, str, true);
                }
                // 0 when both versions are missing, -1 when the second is lower than the first, else 1
                if (watermark.first == 0 && watermark.second == 0) {
                    watermark.third = 0;
                } else if (watermark.second < watermark.first) {
                    // For example, first 3 and second 2 give -1, while first 0 and second 5 give 1
                    // because 5 is not below 0.
                    watermark.third = -1;
                } else {
                    watermark.third = 1;
                }
                return watermark;
        }
    }

    public InputFilter[] passThroughFilters(InputFilter[] inputFilterArr) {
        return inputFilterArr;
    }

    public Signature[] getSigningSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which makes the signatures array get filled
        // in. An unknown package throws NameNotFoundException.
        PackageInfo info = packageManager.getPackageInfo(str, 64);
        return info.signatures;
    }

    public boolean isEnabled() {
        return false;
    }

    public void setFlag(boolean z) {
    }

    public void setActive(boolean z) {
    }

    @Override
    public void reset() {

    }

    public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    public CompatibilityHelper() {
        kind = 8;
    }

    public CompatibilityHelper(int i) {
        kind = i;
    }

    public static NavType resolveValueKind(TypedValue typedValue, NavType current, NavType candidate, String str, String str2) throws XmlPullParserException {
        // Returns candidate when no type is set yet, or current when both are the same object. A
        // different type that is already set counts as a conflict and throws, naming the expected
        // and found types and the raw data of the TypedValue.
        if (current == null || current == candidate) {
            return current == null ? candidate : current;
        }
        throw new XmlPullParserException(new StringBuilder(app.guard.N.a(1596)).append(str).append(" but found ").append(str2).append(": ").append(typedValue.data).toString());
    }

    public void release() {
    }

    public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
        Checks.checkParamNotNull(activity, "activity");
        Checks.checkParamNotNull(event, "event");
        // Events are forwarded only when the activity is a LifecycleOwner whose lifecycle is a
        // LifecycleRegistry; otherwise nothing happens.
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    public static void registerLifecycleReporting(Activity activity) {
        Checks.checkParamNotNull(activity, "activity");
        // From API 29 on, lifecycle callbacks are also registered directly on the activity. The
        // ReportFragment is added on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps repeated calls from adding a second report fragment to the same
        // activity.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the pending add at once, so the fragment is attached before this method
            // returns.
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new CompatibilityHelper(0);
        }
    }
}
