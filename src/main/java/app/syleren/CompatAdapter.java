/*
 * A general-purpose adapter in which the int targetType records what the untyped target field
 * holds. Each method casts target to the type it needs, so calling a method that doesn't match the
 * constructor's choice throws ClassCastException. The constructors set the pair: 10 picks a
 * platform adapter by SDK level, 12 a HashMap, 11 a big-endian ByteBuffer, 15 an ArrayDeque of
 * byte nodes, 8 a looked-up ProviderRef, and 7 an options object set up as a Camera2Session
 * config. The interface methods then delegate to that target. They cover options, WebView provider
 * features and statics, camera callbacks and a Context's package name.
 */
package app.syleren;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.os.BaseBundle;
import android.os.Build;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import app.guard.StringLookup;

public final class CompatAdapter implements ConfigProvider, CaptureCallbacks, WebViewBoundary, InstanceFactory, ValueProvider {
    public int targetType;

    public Object target;

    public CompatAdapter(int targetType) {
        this.targetType = targetType;
        // Type 20 leaves target null, and 10 and 12 are handled below. Every other type goes
        // through initOptions, which also overwrites targetType with 7, so new CompatAdapter(3)
        // ends up with type 7.
        if (targetType != 10) {
            if (targetType != 12) {
                if (targetType != 20) {
                    // Any other type becomes an options-backed adapter.
                    initOptions(MutableOptions.create());
                }
            } else {
                target = new HashMap<>();
            }
        } else {
            // SDK 30 and above get ApiLevel30Adapter, SDK 29 gets ApiLevel29Adapter, and anything
            // older gets LegacyAdapter.
            int androidVersion = Build.VERSION.SDK_INT;
            if (androidVersion >= 30) {
                target = new ApiLevel30Adapter();
            } else if (androidVersion >= 29) {
                target = new ApiLevel29Adapter();
            } else {
                target = new LegacyAdapter();
            }
        }
    }

    /**
     * Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled. The
     * result is null if the package can't be found, if it has no meta-data bundle, or if the key
     * is absent.
     */
    public static String getLocalTestingDir(Context applicationContext) {
        BaseBundle bundle;
        try {
            ApplicationInfo applicationInfo = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), 128);
            bundle = applicationInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            bundle = null;
        }
        if (bundle == null) {
            return null;
        }
        return bundle.getString("local_testing_dir");
    }

    @Override
    public final ReadableOptions getConfig() {
        // Valid only when target is MutableOptions, as set up by initOptions.
        return (MutableOptions) target;
    }

    @Override
    public final Object create() {
        // Each call makes a new SessionToken around fresh data from the target factory.
        return new SessionToken((SessionData) ((InstanceFactory) target).create());
    }

    @Override
    public final void onSurfaceAvailable(Object obj) {
        Void result = (Void) obj;
        // The camera moves to state 5 only when its holder code is 2 and its own state is 4;
        // otherwise this callback does nothing.
        if (((CameraImpl) target).stateHolder.code == 2) {
            if (((CameraImpl) target).stateCode == 4) {
                ((CameraImpl) target).setState(5);
            }
        }
    }

    @Override
    public final String[] getFeatureNames() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    @Override
    public final ViewerOptions wrapConfig() {
        return new ViewerOptions(OptionsStore.from((MutableOptions) target));
    }

    /**
     * getInt reads four bytes and sign-extends them. Masking with 0xFFFFFFFF keeps only the low 32
     * bits, so bytes FF FF FF FE give 4294967294 instead of -2. The position advances by 4.
     */
    public final long readUnsignedInt() {
        return ((long) ((ByteBuffer) target).getInt()) & 4294967295L;
    }

    /**
     * Skips without reading. A new position that is negative or past the limit makes
     * Buffer.position throw IllegalArgumentException.
     */
    public final void skipBytes(int count) {
        Buffer buffer = (ByteBuffer) target;
        buffer.position(buffer.position() + count);
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // The raw statics object from the provider is exposed through a dynamic proxy implementing
        // StaticsBoundaryInterface.
        return (StaticsBoundaryInterface) ProxyUtils.newProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) ProxyUtils.newProxy(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getWebkitToCompatConverter());
    }

    // Pushes the balanced pieces of a node onto the stack, merging smaller neighbours.
    public final void pushLeaves(ByteNode node) {
        if (node.isLeaf()) {
            int weight = node.weight();
            int index = Arrays.binarySearch(ConcatNode.boundaries, weight);
            // This turns the binarySearch miss code into the index of the largest boundary below
            // the weight. For a table 1,2,3,5,8 and weight 4, the search returns -4, the increment
            // gives -3, and negating and subtracting one gives 2, which is boundary 3.
            if (index < 0) {
                index++;
                index = -index - 1;
            }
            int nextBoundary = ConcatNode.boundaryAt(index + 1);
            // The leaf is pushed alone unless the stack top is lighter than the boundary after the
            // leaf's own bucket (5 in the example above).
            if (!((ArrayDeque) target).isEmpty() && ((ByteNode) ((ArrayDeque) target).peek()).weight() < nextBoundary) {
                int boundary = ConcatNode.boundaryAt(index);
                ByteNode merged = (ByteNode) ((ArrayDeque) target).pop();
                // Entries lighter than the leaf's bucket boundary are folded together. Each older
                // entry goes on the left so that byte order is kept.
                while (!((ArrayDeque) target).isEmpty() && ((ByteNode) ((ArrayDeque) target).peek()).weight() < boundary) {
                    ByteNode top = (ByteNode) ((ArrayDeque) target).pop();
                    merged = new ConcatNode(top, merged);
                }
                // The leaf goes on the right because it follows everything already on the stack.
                ConcatNode combined = new ConcatNode(merged, node);
                // Stack entries keep being absorbed while they are lighter than the boundary after
                // the combined node's bucket. The loop stops at the first entry that is at least
                // that heavy.
                while (!((ArrayDeque) target).isEmpty()) {
                    int combinedIndex = Arrays.binarySearch(ConcatNode.boundaries, combined.totalWeight);
                    if (combinedIndex < 0) {
                        combinedIndex++;
                        combinedIndex = -combinedIndex - 1;
                    }
                    combinedIndex++;
                    int combinedBoundary = ConcatNode.boundaryAt(combinedIndex);
                    if (((ByteNode) ((ArrayDeque) target).peek()).weight() >= combinedBoundary) {
                        break;
                    }
                    ByteNode top = (ByteNode) ((ArrayDeque) target).pop();
                    combined = new ConcatNode(top, combined);
                }
                ((ArrayDeque) target).push(combined);
                return;
            }
            ((ArrayDeque) target).push(node);
            return;
        }
        // A non-leaf node must be a ConcatNode; any other subclass is rejected.
        if (!(node instanceof ConcatNode)) {
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found "
                    .concat(String.valueOf(node.getClass())));
        }
        ConcatNode concat = (ConcatNode) node;
        // Left goes before right so that leaves arrive in byte order.
        pushLeaves(concat.left);
        pushLeaves(concat.right);
    }

    /**
     * Nothing checks that targetType matches the object passed in.
     */
    public CompatAdapter(int targetType, Object target) {
        this.targetType = targetType;
        this.target = target;
    }

    /**
     * Type 8 stores the ProviderRef found by the lookup. Any other type stores the id of a
     * CameraInfoProvider, or null when the lookup returns none.
     */
    public CompatAdapter(Lookup lookup, int targetType) {
        this.targetType = targetType;
        if (targetType != 8) {
            CameraInfoProvider provider = (CameraInfoProvider) lookup.find(CameraInfoProvider.class);
            if (provider == null) {
                target = null;
            } else {
                target = provider.id;
            }
        } else {
            target = (ProviderRef) lookup.find(ProviderRef.class);
        }
    }

    /**
     * An empty stack that pushLeaves fills.
     */
    public CompatAdapter() {
        targetType = 15;
        target = new ArrayDeque<>();
    }

    /**
     * This sets big-endian order on the caller's own buffer, so any other holder of the same
     * buffer sees the change too. readUnsignedInt depends on this order.
     */
    public CompatAdapter(ByteBuffer buffer) {
        targetType = 11;
        target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public CompatAdapter(MutableOptions options) {
        initOptions(options);
    }

    /**
     * A class key already set to a class other than Camera2Session is rejected. The class key, a
     * generated name if none exists, and session type 2 are then written into the same options
     * object.
     */
    private void initOptions(MutableOptions options) {
        targetType = 7;
        target = options;
        Class cls = null;
        try {
            // An IllegalArgumentException from the lookup is treated the same as a missing value.
            cls = (Class) options.retrieveOption(TargetKeyConfig.CLASS_KEY);
        } catch (IllegalArgumentException e) {
        }
        if (cls != null && !cls.equals(Camera2Session.class)) {
            throw new IllegalArgumentException(new StringBuilder(StringLookup.get(1183)).append(this).append(": ").append(cls).toString());
        }
        options.insertOption(TargetKeyConfig.CLASS_KEY, Camera2Session.class);
        OptionsStore current = (MutableOptions) target;
        OptionKey optionKey = TargetKeyConfig.STRING_KEY;
        Object obj = null;
        try {
            obj = current.retrieveOption(optionKey);
        } catch (IllegalArgumentException e2) {
        }
        if (obj == null) {
            // The name is the canonical class name plus a random UUID, so configs built this way
            // get distinct names. A name that is already present is kept.
            String name = new StringBuilder().append(Camera2Session.class.getCanonicalName()).append("-").append(UUID.randomUUID()).toString();
            ((MutableOptions) target).insertOption(TargetKeyConfig.STRING_KEY, name);
        }
        options.insertOption(CaptureKeys.SESSION_TYPE, 2);
    }

    @Override
    public final Object getValue() {
        // A null package name throws NullPointerException instead of being returned.
        String packageName = ((Context) ((ValueProvider) target).getValue()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public final String toString() {
        // Only type 19, where target is a String, has a custom form: the target abc prints as
        // <abc>. All other types use Object.toString.
        switch (targetType) {
            case 19:
                return new StringBuilder().append("<").append((String) target).append(">").toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // A closed surface is traced to the first use case whose surfaces contain it. If no use
        // case does, the loop ends with null and nothing more happens.
        if (th instanceof SurfaceClosedException) {
            CameraImpl camera = (CameraImpl) target;
            Surface surface = ((SurfaceClosedException) th).surface;
            Iterator iterator = camera.useCases.all().iterator();
            UseCase useCase;
            do {
                if (!iterator.hasNext()) {
                    useCase = null;
                    break;
                }
                useCase = (UseCase) iterator.next();
            } while (!useCase.surfaces().contains(surface));

            if (useCase != null) {
                CameraImpl owner = (CameraImpl) target;
                TaskExecutor executor = AppExecutors.mainExecutor();
                List listeners = useCase.configs;
                // Only the first entry in the use case's configs is notified, and only if one
                // exists. The call is posted to the main executor instead of running on this
                // thread.
                if (!listeners.isEmpty()) {
                    ErrorListener listener = (ErrorListener) listeners.get(0);
                    new Throwable();
                    owner.debug("Posting surface closed");
                    executor.execute(new PostTask(listener, 9, useCase));
                }
            }
        } else {
            if (th instanceof CancellationException) {
                ((CameraImpl) target).debug("Unable to configure camera cancelled");
            } else {
                // Any failure other than cancellation moves a camera in state 4 into an error
                // state with code 4. Cancellation is only logged.
                if (((CameraImpl) target).stateCode == 4) {
                    ((CameraImpl) target).setErrorState(4, new CameraError(4, th), true);
                }

                // The extra message depends on the cause: access errors go to the camera's debug
                // log and timeouts to a warning naming the camera id. Other causes get no extra
                // message.
                if (th instanceof CameraAccessException) {
                    ((CameraImpl) target).debug("Unable to configure camera due to " + th.getMessage());
                } else if (th instanceof TimeoutException) {
                    LogUtil.warn("Camera2CameraImpl", "Unable to configure camera " + ((CameraImpl) target).cameraInfo.cameraId + ", timeout!");
                }
            }
        }
    }
}
