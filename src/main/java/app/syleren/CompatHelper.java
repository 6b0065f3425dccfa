/*
 * Bundles many unrelated Android helper roles in one class, chosen by the mode field and an
 * untyped payload whose type the constructor picks. Most interface methods cast payload to the one
 * type they need, so an instance works only with the methods that match how it was built. A
 * non-null payload of another type fails with ClassCastException. The font code uses selectBest to
 * choose the closest weight and italic match, loads fonts through a temporary file and records
 * families by native handle in a concurrent map. Other roles cover signature checks, window
 * insets, menu navigation, fragment results, priority schedules, use case options, camera dynamic
 * ranges and 128-long blocks.
 */
package app.syleren;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.google.android.datatransport.Priority;
import com.google.android.material.navigation.NavigationBarView;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class CompatHelper implements ConfigBuilder, ActionModeProvider, ResultCallback, OnApplyWindowInsetsListener, RequestSubmitter, TextSegmenter, PageListener, TaskSupplier, ValueProvider, InstanceFactory {
    /**
     * Selects behavior in the menu callbacks (mode 2 versus every other mode) and records which
     * constructor path ran; the int constructor may overwrite it with 6.
     */
    public int mode;
    /**
     * Shared state whose runtime type depends on the constructor, such as options, a long[128]
     * block, a concurrent map, an insets controller or a context; every cast below assumes the
     * matching type.
     */
    public Object payload;

    public static CompatHelper instance;

    public CompatHelper() {
        // The default mode 20 gives a zeroed 128-long block for copyBlock and xorBlocks.
        this(20);
    }

    public CompatHelper(int mode) {
        this.mode = mode;
        // Example: mode 9 keeps mode 9 with an empty ConcurrentHashMap, mode 15 keeps a null
        // payload, and mode 3 becomes mode 6 holding the registered CompatQuirk.
        if (mode != 7) {
            if (mode != 9) {
                if (mode != 15) {
                    if (mode != 20) {
                        this.mode = 6;
                        this.payload = (CompatQuirk) QuirkRegistry.INSTANCE.get(CompatQuirk.class);
                        return;
                    }

                    this.payload = new long[128];
                    return;
                }
            } else {
                this.payload = new ConcurrentHashMap();
            }
        } else {
            // initTargetOptions sets mode 7 again and registers the target class and name on fresh
            // options.
            this.initTargetOptions(MutableOptions.create());
        }
    }

    public CompatHelper(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    public CompatHelper(Context context) {
        this.mode = 0;
        // Stores the application context, not the context that was passed in.
        this.payload = context.getApplicationContext();
    }

    public CompatHelper(View view) {
        this.mode = 10;
        // On API 30 and newer the modern controller gets the view as its host; older versions use
        // the legacy controller.
        if (Build.VERSION.SDK_INT >= 30) {
            ModernInsetsController controller = new ModernInsetsController(view);
            controller.hostView = view;
            this.payload = controller;
        } else {
            this.payload = new LegacyInsetsController(view);
        }
    }

    public CompatHelper(MutableOptions options) {
        this.initTargetOptions(options);
    }

    // Registers the target class and, if missing, a unique target name on the options.
    private void initTargetOptions(MutableOptions options) {
        this.mode = 7;
        this.payload = options;
        OptionKey classKey = TargetKeyConfig.CLASS_KEY;

        Class targetClass;
        // An IllegalArgumentException from retrieveOption is treated as the option being absent.
        try {
            targetClass = (Class) ((OptionsStore) options).retrieveOption(classKey);
        } catch (IllegalArgumentException e) {
            targetClass = null;
        }

        // Only an unset class or TargetUseCase itself is accepted; any other class already stored
        // is rejected with an exception naming this helper and that class.
        if (targetClass != null && !targetClass.equals(TargetUseCase.class)) {
            throw new IllegalArgumentException((new StringBuilder(StringTable.INSTANCE.get(94))).append(this).append(": ").append(targetClass).toString());
        } else {
            ((MutableOptions) this.payload).insertOption(TargetKeyConfig.CLASS_KEY, TargetUseCase.class);

            OptionsStore store = (MutableOptions) this.payload;
            OptionKey nameKey = TargetKeyConfig.STRING_KEY;

            Object targetName;
            try {
                targetName = store.retrieveOption(nameKey);
            } catch (IllegalArgumentException e) {
                targetName = null;
            }

            // An existing name is kept; otherwise the canonical class name plus a random UUID
            // gives each unnamed target its own name.
            if (targetName == null) {
                String name = TargetUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                ((MutableOptions) this.payload).insertOption(TargetKeyConfig.STRING_KEY, name);
            }
        }

    }

    public CompatHelper(WindowInsetsController windowController) {
        this.mode = 10;
        // No host view is available here, only the platform controller.
        ModernInsetsController controller = new ModernInsetsController((View) null);
        controller.controller = windowController;
        this.payload = controller;
    }

    /**
     * Copies the first 128 longs from source into target; both payloads must be long arrays of at
     * least 128 entries, or the cast or the copy fails.
     */
    public static void copyBlock(CompatHelper target, CompatHelper source) {
        target.getClass();
        System.arraycopy((long[]) source.payload, 0, (long[]) target.payload, 0, 128);
    }

    /**
     * XORs two 128-long blocks element by element into target; target may be one of the inputs,
     * because each index is read before it is written. Example: 0b1010 ^ 0b0110 stores 0b1100.
     */
    public static void xorBlocks(CompatHelper target, CompatHelper left, CompatHelper right) {
        long[] out = (long[]) target.payload;
        long[] first = (long[]) left.payload;
        long[] second = (long[]) right.payload;
        for (int i = 0; i < 128; i++) {
            out[i] = first[i] ^ second[i];
        }
    }

    /**
     * Returns true only when info and its signatures are non-null and its single signature matches
     * a known certificate.
     */
    public static final boolean isTrustedPackage(PackageInfo info) {
        boolean checkAll;
        if (info != null && ("com.android.vending".equals(info.packageName) || "com.google.android.gms".equals(info.packageName))) {
            ApplicationInfo appInfo = info.applicationInfo;
            // only system or updated system builds of these packages may match any known signature
            checkAll = appInfo != null && (appInfo.flags & 129) != 0;
        } else {
            // Any other package is compared against every certificate in the list.
            checkAll = true;
        }

        // Non-system copies of the two named packages are compared only against the first
        // certificate.
        return info != null && info.signatures != null
                && (checkAll ? matchSignature(info, TrustedCerts.SIGNATURES) : matchSignature(info, TrustedCerts.SIGNATURES[0])) != null;
    }

    /**
     * Returns the element of certs that equals the package's signature, or null.
     */
    public static final SignatureCert matchSignature(PackageInfo info, SignatureCert... certs) {
        Signature[] signatures = info.signatures;
        if (signatures != null) {
            // An empty signature array also takes this branch, so exactly one signature is
            // required and packages with several signers never match.
            if (signatures.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
                return null;
            }

            ByteSignatureCert cert = new ByteSignatureCert(info.signatures[0].toByteArray());

            // The candidate's equals decides the match, and the first candidate that accepts the
            // cert is returned.
            for (int i = 0; i < certs.length; ++i) {
                if (certs[i].equals(cert)) {
                    return certs[i];
                }
            }
        }

        return null;
    }

    // Picks the entry closest to the requested weight (bit 0: bold) and italic flag (bit 1).
    public static Object selectBest(Object[] items, int style, ItemMatcher matcher) {
        int weight;
        if ((style & 1) == 0) {
            weight = 400;
        } else {
            weight = 700;
        }

        boolean italic;
        if ((style & 2) != 0) {
            italic = true;
        } else {
            italic = false;
        }

        Object best = null;
        int bestScore = Integer.MAX_VALUE;

        for (Object item : items) {
            // The score is twice the weight distance plus one for an italic mismatch. Example:
            // style 1 asks for 700 upright; an entry at 700 italic scores 1, 600 upright scores
            // 200 and 400 upright scores 600, so 700 italic wins.
            int score = Math.abs(matcher.getWeight(item) - weight) * 2 + (matcher.isItalic(item) == italic ? 0 : 1);
            // The strict comparison keeps the earliest entry on ties; an empty array returns null.
            if (best == null || bestScore > score) {
                best = item;
                bestScore = score;
            }
        }

        return best;
    }

    @Override
    public final WritableOptions getMutableConfig() {
        // Valid only when the payload holds MutableOptions, as set by initTargetOptions.
        return (MutableOptions) this.payload;
    }

    @Override
    public final Object getValue() {
        // Builds a new AppVersionProvider on each call, from the context of the payload's
        // provider.
        Context context = ContextSupplier.getContext(((ContextSupplier) this.payload).provider);
        return new AppVersionProvider(context);
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public final TaskResult toResult() {
        // Builds a request whose callback feeds an output that targets the payload's
        // ScanSessionConfig; the detector type is thick when CasMigrationIntroBinding6 reports
        // availability and thin otherwise.
        ScanSessionConfig options = (ScanSessionConfig) this.payload;
        CasMigrationIntroBinding request = new CasMigrationIntroBinding(4, 0);
        DetectorType moduleType;
        if (CasMigrationIntroBinding6.isAvailable()) {
            moduleType = DetectorType.TYPE_THICK;
        } else {
            moduleType = DetectorType.TYPE_THIN;
        }

        request.detectorType = moduleType;
        CodedOutput output = new CodedOutput(15);
        output.target = options;
        request.callback = new CallbackAdapter(output);
        return new TaskResult(request, 0);
    }

    @Override
    public final String attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // A completer can be attached only once; a second call fails this check. The returned
        // string describes the future and embeds this helper's toString.
        Require.check(((CombinedFuture) this.payload).callback == null, "The result can only set once!");
        ((CombinedFuture) this.payload).callback = completer;
        StringBuilder description = new StringBuilder("ListFuture[");
        description.append(this);
        description.append("]");
        return description.toString();
    }

    @Override
    public final void onResult(Object value) {
        ActivityResultData result = (ActivityResultData) value;
        // Results are matched first in, first out: the oldest pending launch record is taken,
        // whatever its request code.
        LaunchRecord record = (LaunchRecord) ((EventDispatcher) this.payload).pendingLaunches.pollFirst();
        // With no pending record, or no fragment under the recorded id, the result is logged and
        // dropped.
        if (record == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
        } else {
            EmptyStateBinding store = ((EventDispatcher) this.payload).fragmentStore;
            String who = record.fragmentWho;
            ResourceProvider fragment = store.findFragmentInHierarchy(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            } else {
                int resultCode = result.resultCode;
                // The request code comes from the record, not from the result.
                fragment.deliverResult(record.requestCode, resultCode, result.data);
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int top = insets.getSystemWindowInsetTop();
        // The payload's ActionBarHost may adjust the top inset; the insets are rebuilt only if it
        // returns a different value.
        int newTop = ((ActionBarHost) this.payload).applyStatusInsets(insets, (View) null);
        if (top != newTop) {
            int left = insets.getSystemWindowInsetLeft();
            int right = insets.getSystemWindowInsetRight();
            int bottom = insets.getSystemWindowInsetBottom();
            // The compat builder picks its implementation by SDK level itself (30+, 29, older).
            WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(insets);

            // Only the top changes; for example, insets 0,48,0,96 with a new top of 0 become
            // 0,0,0,96.
            builder.setSystemWindowInsets(Insets.of(left, newTop, right, bottom));
            insets = builder.build();
        }

        WeakHashMap tags = ViewTags.registry;
        WindowInsets platformInsets = insets.toWindowInsets();
        // Null platform insets skip the view's own handling.
        if (platformInsets != null) {
            // The view's own inset handling runs on the platform insets; a changed result is
            // wrapped again for this view, otherwise the possibly adjusted compat insets are
            // returned.
            WindowInsets applied = InsetsCompat.onApplyInsets(view, platformInsets);
            if (!applied.equals(platformInsets)) {
                insets = WindowInsetsCompat.toWindowInsetsCompat(applied, view);
            }
        }

        return insets;
    }

    @Override
    public final boolean accept(CharSequence text, int start, int end, MatchState state) {
        // The payload must be the String to look for, and the span from start to end is compared
        // by content. On a match the flags keep their two low bits and gain 4; for example, 0b1011
        // becomes 0b0111.
        if (TextUtils.equals(text.subSequence(start, end), (String) this.payload)) {
            // mark the span as matched and stop processing
            state.flags = state.flags & 3 | 4;
            return false;
        }
        // A span that does not match returns true, so scanning goes on.
        return true;
    }

    @Override
    public final boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
        int currentMode = this.mode;
        boolean result = false;
        // Mode 2 ignores selections and returns false; other modes treat the payload as a
        // BottomNavView and return false when it has no listener.
        switch (currentMode) {
            case 2:
                break;
            default: {
                BottomNavView navView = (BottomNavView) this.payload;
                navView.getClass();
                NavigationBarView.OnItemSelectedListener listener = ((BottomNavView) this.payload).itemSelectedListener;
                if (listener != null) {
                    // The listener must be a ListenerBinding holding the NavController; the
                    // current destination and its parent graph must exist, or the checks fail.
                    NavController controller = (NavController) ((ListenerBinding) listener).navController;
                    Checks.checkParamNotNull(controller, "$navController");
                    Checks.checkParamNotNull(item, "item");
                    NavDestination current = controller.getCurrentDestination();
                    Checks.checkNotNull(current);
                    NavGraph parent = current.getParent();
                    Checks.checkNotNull(parent);
                    int enterAnim;
                    int exitAnim;
                    int popEnterAnim;
                    int popExitAnim;
                    // The item's destination is looked up in the parent graph, searching ancestors
                    // too; activity destinations use R.anim resources and all others use animator
                    // resources.
                    if (parent.findNode(item.getItemId(), true) instanceof ActivityNavigator.Destination) {
                        enterAnim = R.anim.nav_default_enter_anim;
                        exitAnim = R.anim.nav_default_exit_anim;
                        popEnterAnim = R.anim.nav_default_pop_enter_anim;
                        popExitAnim = R.anim.nav_default_pop_exit_anim;
                    } else {
                        enterAnim = R.animator.nav_default_enter_anim;
                        exitAnim = R.animator.nav_default_exit_anim;
                        popEnterAnim = R.animator.nav_default_pop_enter_anim;
                        popExitAnim = R.animator.nav_default_pop_exit_anim;
                    }

                    int popUpTo;
                    boolean saveState;
                    // When bits 16 and 17 of the item's order (mask 0x30000) are both clear,
                    // navigation pops up to the id from SpanChecker.lastElement of the graph with
                    // saveState set; otherwise popUpTo is -1 and saveState is false.
                    if ((item.getOrder() & 196608) == 0) {
                        popUpTo = SpanChecker.lastElement(controller.getGraph()).getId();
                        saveState = true;
                    } else {
                        popUpTo = -1;
                        saveState = false;
                    }

                    NavOptions options = new NavOptions(true, true, popUpTo, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);

                    try {
                        // An IllegalArgumentException from navigate is logged at info level,
                        // naming the item and the current destination, and is not rethrown.
                        controller.navigate(item.getItemId(), null, options);
                        NavDestination destination = controller.getCurrentDestination();
                        if (destination != null && DestinationMatcher.matches(destination, item.getItemId())) {
                            break;
                        }
                    } catch (IllegalArgumentException e) {
                        int itemId = item.getItemId();
                        Log.i("NavigationUI",
                                CallbackUtil.builderOf("Ignoring onNavDestinationSelected for MenuItem ", NavDestination.Companion.getDisplayName(controller.getContext(), itemId),
                                " as it cannot be found from the current destination ").append(controller.getCurrentDestination()).toString(), e);
                    }

                    result = true;
                }
                break;
            }
        }
        return result;
    }

    @Override
    public final void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu) {
        int currentMode = this.mode;
        // Only mode 2, backed by a ToolbarBackedActionBar, reacts. A showing overflow menu is
        // reported closed for panel 108; otherwise the menu is reported opened if preparing panel
        // 0 succeeds.
        switch (currentMode) {
            case 2:
                if (((ToolbarBackedActionBar) this.payload).toolbarWrapper.toolbar.isOverflowMenuShowing()) {
                    ((ToolbarBackedActionBar) this.payload).windowCallback.onPanelClosed(108, menu);
                } else if (((ToolbarBackedActionBar) this.payload).windowCallback.onPreparePanel(0, (View) null, menu)) {
                    ((ToolbarBackedActionBar) this.payload).windowCallback.onMenuOpened(108, menu);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final Object create() {
        // The payload supplies the clock, and configs collects one built entry per priority.
        TimeSource clock = (TimeSource) ((Supplier3) this.payload).get();
        HashMap configs = new HashMap();
        Priority priority = Priority.DEFAULT;
        CardTanEntryBinding builder = new CardTanEntryBinding(12);
        Object flags = Collections.emptySet();
        if (flags != null) {
            builder.flags = (Set) flags;
            // DEFAULT uses a delta of 30000 and a maximum delay of 86400000.
            builder.delta = 30000L;
            builder.maxAllowedDelay = 86400000L;
            configs.put(priority, builder.build());
            priority = Priority.HIGHEST;
            builder = new CardTanEntryBinding(12);
            flags = Collections.emptySet();
            if (flags != null) {
                builder.flags = (Set) flags;
                // HIGHEST uses a delta of 1000 with the same maximum delay.
                builder.delta = 1000L;
                builder.maxAllowedDelay = 86400000L;
                configs.put(priority, builder.build());
                priority = Priority.VERY_LOW;
                builder = new CardTanEntryBinding(12);
                flags = Collections.emptySet();
                if (flags != null) {
                    builder.flags = (Set) flags;
                    // VERY_LOW uses a delta of 86400000 and, below, also requires the DEVICE_IDLE
                    // flag.
                    builder.delta = 86400000L;
                    builder.maxAllowedDelay = 86400000L;
                    ScheduleFlag[] deviceIdle = new ScheduleFlag[]{ScheduleFlag.DEVICE_IDLE};
                    flags = Collections.unmodifiableSet(new HashSet(Arrays.asList(deviceIdle)));
                    if (flags != null) {
                        builder.flags = (Set) flags;
                        configs.put(priority, builder.build());
                        // A null clock throws first. configs then holds three priorities, so this
                        // throws if Priority has more than three values.
                        if (clock != null) {
                            if (configs.keySet().size() < Priority.values().length) {
                                throw new IllegalStateException("Not all priorities have been configured");
                            } else {
                                new HashMap();
                                return new PrioritySchedule(clock, configs);
                            }
                        } else {
                            throw new NullPointerException("missing required property: clock");
                        }
                    } else {
                        throw new NullPointerException("Null flags");
                    }
                } else {
                    throw new NullPointerException("Null flags");
                }
            } else {
                throw new NullPointerException("Null flags");
            }
        } else {
            throw new NullPointerException("Null flags");
        }
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onScrolled(int position, float offset) {
    }


    /**
     * Needs a mode 9 helper, whose ConcurrentHashMap receives the family keyed by the typeface's
     * native handle.
     */
    public Typeface createTypeface(Context context, FontFamilyEntry family, Resources resources, int style) {
        CodedOutput matcher = new CodedOutput(this);
        // Picks the entry nearest the requested style through selectBest; with no entries it
        // returns null.
        WeightedEntry entry = (WeightedEntry) selectBest(family.entries, style, matcher);
        if (entry == null) {
            return null;
        } else {
            // Loading goes through the shared TypefaceLoader helper, and a loaded typeface is
            // cached under a key built from the resources, id, file name and style.
            CompatHelper loader = TypefaceLoader.typefaceCache;
            int resourceId = entry.resourceId;
            String fileName = entry.fileName;
            Typeface typeface = loader.createFromResources(context, resources, resourceId, fileName, style);
            if (typeface != null) {
                String key = TypefaceLoader.createCacheKey(resources, resourceId, fileName, 0, style);
                TypefaceLoader.cacheLock.put(key, typeface);
            }

            long nativeInstance;
            if (typeface != null) {
                try {
                    // The native handle is read through reflection; a missing or inaccessible
                    // field logs an error and leaves the handle at 0.
                    Field field = Typeface.class.getDeclaredField("native_instance");
                    field.setAccessible(true);
                    nativeInstance = ((Number) field.get(typeface)).longValue();
                } catch (NoSuchFieldException e) {
                    Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                    nativeInstance = 0L;
                } catch (IllegalAccessException e) {
                    Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                    nativeInstance = 0L;
                }
            } else {
                nativeInstance = 0L;
            }

            // A zero handle, from a null typeface or failed reflection, is never recorded.
            if (nativeInstance != 0L) {
                ((ConcurrentHashMap) this.payload).put(nativeInstance, family);
            }

            return typeface;
        }
    }


    public Typeface createFromResults(Context context, FontInfo[] fonts, int style) {
        InputStream stream = null;
        // Returns null for an empty array or an IOException; once a font is chosen, the stream is
        // closed in finally on every path.
        if (fonts.length < 1) {
            return null;
        }
        FontInfo font = this.findBestFont(style, fonts);
        try {
            stream = context.getContentResolver().openInputStream(font.uri);
            return this.createFromStream(context, stream);
        } catch (IOException e) {
            return null;
        } finally {
            AndroidUtils.closeQuietly(stream);
        }
    }


    public Typeface createFromStream(Context context, InputStream stream) {
        // Copies the stream into a temporary file and loads the typeface from its path; a missing
        // temporary file, a failed copy or a RuntimeException gives null.
        File file = AndroidUtils.createTempFontFile(context);
        if (file == null) {
            return null;
        } else {
            try {
                if (!AndroidUtils.copyStream(file, stream)) {
                    return null;
                }
                return Typeface.createFromFile(file.getPath());
            } catch (RuntimeException e) {
                return null;
            } finally {
                // The temporary file is deleted on every path after it was created, once
                // createFromFile has returned.
                file.delete();
            }
        }
    }


    /**
     * Follows the same temporary-file path as createFromStream, but the bytes come from the raw
     * resource resourceId.
     */
    public Typeface createFromResources(Context context, Resources resources, int resourceId, String fileName, int style) {
        File file = AndroidUtils.createTempFontFile(context);
        if (file == null) {
            return null;
        } else {
            try {
                if (!AndroidUtils.copyRawResource(file, resources, resourceId)) {
                    return null;
                }
                return Typeface.createFromFile(file.getPath());
            } catch (RuntimeException e) {
                return null;
            } finally {
                file.delete();
            }
        }
    }


    public FontInfo findBestFont(int style, FontInfo[] fonts) {
        // Uses ContentInfoWrapper(7, this) as the matcher, so the same weight and italic scoring
        // as createTypeface applies.
        return (FontInfo) selectBest(fonts, style, new ContentInfoWrapper(7, this));
    }

    @Override
    public final UseCaseSettings getUseCaseConfig() {
        // Requires MutableOptions in the payload; the settings are built through OptionsStore.from
        // over them.
        return new UseCaseSettings(OptionsStore.from((MutableOptions) this.payload));
    }

    /**
     * On API 33 and newer, when the characteristic is present, returns a mode 5 helper that wraps
     * the camera's dynamic range profiles.
     */
    public static CompatHelper fromCharacteristics(CharacteristicsReader reader) {
        int sdk = Build.VERSION.SDK_INT;
        CompatHelper result = null;
        if (sdk >= 33) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) reader.getCharacteristic(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                Require.check(sdk >= 33, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
                result = new CompatHelper(5, new DynamicRangeProfilesWrapper(profiles));
            }
        }

        // Older APIs, or an absent characteristic, fall back to DefaultDynamicRanges.INSTANCE.
        return result == null ? DefaultDynamicRanges.INSTANCE : result;
    }
}
