/*
 * Bundles several unrelated callbacks in one class. Each interface method casts target to the type
 * its role needs, so calling a method meant for another kind fails with ClassCastException. Kind 5
 * acts as a capture-option builder: from copies options in, and createCallback freezes them into a
 * CaptureOptions. The other roles include fingerprint authentication, swipe dismissal, window
 * insets, menu callbacks, latch completion and surface logging. Only accept(Object) switches on
 * kind, choosing between a surface-request handler and a versioned-file cleanup.
 */
package app.syleren;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.core.util.Consumer;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import guard.StringLookup;

// The kind selects which role an instance plays; target holds the object that role works on.
public class MultiTarget implements OptionsHolder, MenuCallback, Consumer, ViewFilter, OnApplyWindowInsetsListener, CompletionListener, FailureListener {
    public final int kind;
    public Object target;

    /**
     * Kind 5 starts with MutableOptions.create(). Kind 9 picks the V26 node provider on API 26 and
     * above. Kind 17 leaves target null. Every other kind takes the RegistryEntry from
     * QuirkRegistry.
     */
    public MultiTarget(int kind) {
        this.kind = kind;
        if (kind == 5) {
            this.target = MutableOptions.create();
        } else if (kind == 9) {
            if (Build.VERSION.SDK_INT >= 26) {
                this.target = new NodeProviderImplV26(this);
            } else {
                this.target = new NodeProviderImpl(this);
            }
        } else if (kind != 17) {
            this.target = (RegistryEntry) QuirkRegistry.INSTANCE.get(RegistryEntry.class);
        }
    }

    /**
     * Stores value as given without checking it, so the caller must pass the type that kind's
     * methods cast target to.
     */
    public MultiTarget(int kind, Object value) {
        this.kind = kind;
        this.target = value;
    }

    /**
     * Always kind 10. A null TextView fails in checkNotNull before any TextViewHelper is built.
     */
    public MultiTarget(TextView textView) {
        this.kind = 10;
        Require.checkNotNull(textView, StringLookup.get(2305));
        this.target = new TextViewHelper(textView);
    }

    /**
     * Creates a kind 5 holder, registers a HostAction that references it with the host, and
     * returns the holder.
     */
    public static MultiTarget attach(Host host) {
        MultiTarget multiTarget = new MultiTarget(5);
        host.register(new HostAction(multiTarget, 1, host));
        return multiTarget;
    }

    @Override
    public final WritableOptions getMutableConfig() {
        return (MutableOptions) this.target;
    }

    /**
     * Expects target to be a Context. Without a cancel handle, a null signal is passed. If no
     * FingerprintManager is available, nothing is started and the callback is never called.
     */
    public final void authenticate(FingerprintCrypto crypto, CancelHandle cancelHandle, DisplayHelper callback) {
        CancellationSignal fingerprintCancellationSignal = null;
        if (cancelHandle != null) {
            // The handle's lock ensures only one CancellationSignal is created per handle.
            synchronized (cancelHandle) {
                if (cancelHandle.signal == null) {
                    cancelHandle.signal = new CancellationSignal();
                    // A cancel requested before the signal existed is applied at once, so
                    // authentication starts already cancelled.
                    if (cancelHandle.cancelled) {
                        cancelHandle.signal.cancel();
                    }
                }
                fingerprintCancellationSignal = cancelHandle.signal;
            }
        }
        FingerprintManager fingerprintManager = FingerprintApi.getManager((Context) this.target);
        if (fingerprintManager != null) {
            FingerprintApi.authenticate(fingerprintManager, FingerprintApi.unwrapCrypto(crypto), fingerprintCancellationSignal, 0, new FingerprintCallback(callback), null);
        }
    }

    /**
     * CaptureRequestOptions.Builder.from(config) (kind 5): a builder holding the capture-request
     * options of the config (ids under CaptureOptions' stem), each with its priority.
     */
    public static MultiTarget from(ReadableOptions config) {
        MultiTarget builder = new MultiTarget(5);
        for (Object item : config.listKeys()) {
            OptionKey key = (OptionKey) item;
            if (key.id.startsWith(CaptureOptions.CAPTURE_REQUEST_ID_STEM)) {
                ((MutableOptions) builder.target).insertOptionWithPriority(key, config.getOptionPriority(key), config.retrieveOption(key));
            }
        }
        return builder;
    }

    public final CaptureOptions createCallback() {
        // Requires a kind 5 instance. The builder's current options go through OptionsStore.from
        // into a new kind 5 CaptureOptions.
        return new CaptureOptions(5, OptionsStore.from((MutableOptions) this.target));
    }

    /**
     * Target is a SwipeDismissBehavior. A dismissable view is pushed a full width off its
     * position, made fully transparent, and reported to the listener if one is set. The method
     * returns true whether or not a listener exists.
     */
    @Override
    public final boolean accept(View view) {
        if (((SwipeDismissBehavior) this.target).canSwipeDismissView(view)) {
            WeakHashMap animators = ViewTags.animatorMap;
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = (Integer) LibraryFields.get(this.target, "swipeDirection");
            // Direction 0 in RTL, or direction 1 in LTR, moves the view left; every other case
            // moves it right. Example: width 300, direction 1, LTR gives an offset of -300.
            view.offsetLeftAndRight((direction == 0 && isRtl) || (direction == 1 && !isRtl) ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener onDismissListener = ((SwipeDismissBehavior) this.target).getListener();
            if (onDismissListener != null) {
                onDismissListener.onDismiss(view);
                return true;
            }
            return true;
        }
        return false;
    }

    public AccessibilityNodeInfoCompat getHeader(int index) {
        return null;
    }

    public AccessibilityNodeInfoCompat getFooter(int tag) {
        return null;
    }

    /**
     * Copies the bottom, left and right system window insets into the InsetsTarget before
     * applyInsets runs; the top inset is not used. The incoming insets are returned as they are.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ((InsetsTarget) this.target).bottomInset = insets.getSystemWindowInsetBottom();
        ((InsetsTarget) this.target).leftInset = insets.getSystemWindowInsetLeft();
        ((InsetsTarget) this.target).rightInset = insets.getSystemWindowInsetRight();
        ((InsetsTarget) this.target).applyInsets();
        return insets;
    }

    @Override
    public final boolean onActionItemClicked(ActionMenu menu, MenuItem menuItem) {
        // Reads the target's mMenuBuilderCallback field by name. If the field is null, the click
        // is reported as unhandled.
        return (LibraryFields.get(this.target, "mMenuBuilderCallback") != null) && ((MenuCallback) LibraryFields.get(this.target, "mMenuBuilderCallback")).onActionItemClicked(menu, menuItem);
    }

    @Override
    public final void onMenuChanged(ActionMenu menu) {
        ActionMenuView menuView = (ActionMenuView) LibraryFields.get(this.target, "mMenuView");
        // Menu preparation through the MenuHostHelper is skipped while the overflow menu is
        // showing. The builder callback, if set, is told of the change either way.
        if (!menuView.isOverflowMenuShowing()) {
            ((MenuHostHelper) LibraryFields.get(this.target, "mMenuHostHelper")).onPrepareMenu(menu);
        }
        MenuCallback callback = (MenuCallback) LibraryFields.get(this.target, "mMenuBuilderCallback");
        if (callback != null) {
            callback.onMenuChanged(menu);
        }
    }

    /**
     * Counts down the CountDownLatch held in target, which releases any waiting thread once the
     * count reaches zero.
     */
    @Override
    public final void onComplete(TaskResult task) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onFailure(Throwable t) {
        // Only logs the failure. No retry or fallback happens here.
        LogUtil.log("SurfaceProcessorNode", "Downstream node failed to provide Surface.", t);
    }

    @Override
    public final void accept(Object message) {
        switch (this.kind) {
            case 7:
                PendingSurface surfaceRequest = (PendingSurface) message;
                // Throws NullPointerException on a null message before any work is done.
                surfaceRequest.getClass();
                SurfaceProcessor result = (SurfaceProcessor) (ProcessorEndpoint) ((ProcessorRef) this.target).processor;
                // If the processor has already been released, the request is closed at once.
                // Otherwise two tasks wrapping the request go to the processor's execute.
                if (result.released.get()) {
                    SurfaceHandle surfaceRequest2 = (SurfaceHandle) surfaceRequest;
                    surfaceRequest2.close();
                    return;
                } else {
                    result.execute(new DispatchTask(result, 22, surfaceRequest), new IndexedTask(15, surfaceRequest));
                    return;
                }
            // Target is a FileStore, and message is a list of file names to keep. A file survives
            // if it is listed or if its stored version equals the current one; every other file is
            // deleted.
            default:
                FileStore dataStore = (FileStore) this.target;
                List<String> list = (List) message;
                int checkVersion = dataStore.versionSource.current();
                for (Object entry : dataStore.listFiles()) {
                    File file = (File) entry;
                    if (!list.contains(file.getName()) && FileStore.readVersion(file) != checkVersion) {
                        FileStore.deleteFile(file);
                    }
                }
                return;
        }
    }

    public boolean handleResult(int i, int i2, Bundle bundle) {
        return false;
    }
}
