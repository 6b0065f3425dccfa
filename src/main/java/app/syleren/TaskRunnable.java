/*
 * A single Runnable type whose id picks one of several unrelated jobs, with first and second
 * holding that job's two inputs, cast to their expected types inside run. The jobs complete a
 * fragment transition, rethrow a strict-mode violation, schedule a delayed startup task, walk
 * table observers, continue a serial executor, finish a JobService job, navigate while watching
 * the current back-stack entry, and bind camera preview and frame analysis. Any throwable from a
 * job leaves run unwrapped through sneakyThrow.
 */
package app.syleren;


import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Ref;

import protection.StringLookup;

public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run; any value not listed there, 1 included, takes the default camera
     * branch.
     */
    public final int id;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object obj, int i, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Used by id 4: checks the binder and the table names, then walks the options' observer
     * entries.
     */
    private final void visitObservers() {
        ServiceBinder2 serviceBinder2 = (ServiceBinder2) this.first;
        String[] strArr = (String[]) this.second;
        int i = ResultStub.TRANSACTION_FIRST;
        Checks.checkParamNotNull(serviceBinder2, StringLookup.get(1355));
        Checks.checkParamNotNull(strArr, "$tables");
        ServiceOptions serviceOptions = serviceBinder2.options;
        String[] strArr2 = (String[]) strArr.clone();
        serviceOptions.getClass();
        Checks.checkParamNotNull(strArr2, "tables");
        // The walk runs while holding the observers collection's monitor, so it cannot overlap
        // with other code that locks the same object to change it.
        synchronized (serviceOptions.observers) {
            Iterator it = serviceOptions.observers.iterator();
            while (true) {
                ObserverIterator observerIterator = (ObserverIterator) it;
                if (!observerIterator.hasNext()) {
                    return;
                }
                Map.Entry entry = (Map.Entry) observerIterator.next();
                Checks.checkNotNullNamed(entry, "(observer, wrapper)");
                ObserverKey observerKey = (ObserverKey) entry.getKey();
                ObserverWrapper observerWrapper = (ObserverWrapper) entry.getValue();
                observerKey.getClass();
            }
        }
    }

    @Override
    public final void run() {
        // The outer catch lets checked exceptions, such as those from Future.get, leave run even
        // though its signature declares none.
        try {
            switch (this.id) {
                case 0: {
                    TransitionInfo transitionInfo = (TransitionInfo) this.first;
                    FragmentOperation operation = (FragmentOperation) this.second;
                    Checks.checkParamNotNull(transitionInfo, "$transitionInfo");
                    Checks.checkParamNotNull(operation, "$operation");
                    transitionInfo.complete();
                    // Level 2 is Log.VERBOSE; the operation's text is built only when that level
                    // is enabled for the FragmentManager tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        operation.toString();
                    }
                    return;
                }
                case 2: {
                    String fragmentName = (String) this.first;
                    ErrorException violation = (ErrorException) this.second;
                    FragmentStrictMode.Policy policy = FragmentStrictMode.INSTANCE.getDefaultPolicy();
                    Checks.checkParamNotNull(violation, "$violation");
                    // The violation is logged with the fragment name and then rethrown, so this
                    // job always ends with that exception on the running thread.
                    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                    throw violation;
                }
                case 3: {
                    ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.first;
                    Context context = (Context) this.second;
                    initializer.getClass();
                    // From SDK 28 the handler comes from HandlerFactory, and older versions use a
                    // plain Handler; both post to the main looper.
                    Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerFactory.createHandler(Looper.getMainLooper())
                            : new Handler(Looper.getMainLooper());
                    // runs the task after a delay of 5 to 6 seconds
                    int nextInt = new Random().nextInt(Math.max(1000, 1));
                    // Math.max(1000, 1) is always 1000, so the random part is 0 to 999; e.g. a
                    // draw of 321 posts StartupTask after 5321 ms.
                    handler.postDelayed(new StartupTask(context, 1), nextInt + 5000);
                    return;
                }
                case 4:
                    visitObservers();
                    return;
                case 5: {
                    Runnable runnable = (Runnable) this.first;
                    SerialExecutor commandHolder = (SerialExecutor) this.second;
                    Checks.checkParamNotNull(runnable, "$command");
                    Checks.checkParamNotNull(commandHolder, "this$0");
                    // scheduleNext sits in finally, so the next queued command still starts when
                    // this one throws; the exception then propagates out of run.
                    try {
                        runnable.run();
                    } finally {
                        commandHolder.scheduleNext();
                    }
                    return;
                }
                case 6: {
                    JobService service = (JobInfoSchedulerService) this.first;
                    JobParameters parameters = (JobParameters) this.second;
                    int state = 0; // R8's class-init read of JobInfoSchedulerService (static s); the served class has no static state
                    // Passing false tells the system this job needs no rescheduling.
                    service.jobFinished(parameters, false);
                    return;
                }
                case 7: {
                    BaseFragment fragment = (BaseSheetFragment) this.first;
                    ActionCallback onComplete = (ActionCallback) this.second;
                    int mode = BaseSheetFragment.DEFAULT_MODE;
                    Checks.checkParamNotNull(fragment, "this$0");
                    Checks.checkParamNotNull(onComplete, "$onComplete");
                    NavBackStackEntry entry = ((HostActivity) fragment.requireHost()).navigator().getCurrentBackStackEntry();
                    // The observer gets a holder for its own reference, filled right after
                    // construction because the object cannot refer to itself before it exists.
                    Ref.ObjectRef observerRef = new Ref.ObjectRef();
                    EntryObserver observer = new EntryObserver(entry, observerRef, onComplete, 1);
                    observerRef.element = observer;
                    // The observer attaches to the entry that was current before navigating; with
                    // no entry or no lifecycle, nothing is registered and the navigation still
                    // proceeds.
                    if (entry != null) {
                        Lifecycle lifecycle = entry.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.addObserver(observer);
                        }
                    }
                    ((HostActivity) fragment.requireHost()).navigator().navigate(R.id.pt_action_global_password_authentication_nav_graph, null, null);
                    return;
                }
                default: {
                    CameraFragment fragment = (CameraFragment) this.first;
                    Future future = (ListenableFuture) this.second;
                    Object companion = CameraFragment.Companion;
                    Checks.checkParamNotNull(fragment, "this$0");
                    Checks.checkParamNotNull(future, "$cameraProviderFuture");
                    // Future.get blocks until the provider future completes and throws if it
                    // failed; such exceptions leave through the outer catch.
                    CameraProviderHandle provider = (CameraProviderHandle) future.get();
                    fragment.cameraProvider = provider;
                    // A null provider shows the unavailable state and skips every binding step.
                    if (provider == null) {
                        fragment.showCameraUnavailable();
                    } else {
                        CameraSelector preferredSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                        int lensFacing;
                        // The back camera is tried first (lensFacing 1), then the front (0);
                        // selectCamera throws IllegalArgumentException when nothing matches, and
                        // if both fail the fragment shows the unavailable state and returns. break
                        // select skips that path once the front camera succeeds.
                        select: {
                            try {
                                preferredSelector.selectCamera(provider.core.registry.availableCameras());
                                lensFacing = 1;
                            } catch (IllegalArgumentException noPreferredCamera) {
                                CameraProviderHandle current = fragment.cameraProvider;
                                if (current != null) {
                                    CameraSelector fallbackSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
                                    try {
                                        fallbackSelector.selectCamera(current.core.registry.availableCameras());
                                        lensFacing = 0;
                                        break select;
                                    } catch (IllegalArgumentException noFallbackCamera) {
                                    }
                                }
                                fragment.showCameraUnavailable();
                                return;
                            }
                        }
                        fragment.lensFacing = lensFacing;
                        LinkedHashSet filters = new LinkedHashSet<>();
                        int facing = fragment.lensFacing;
                        // Every path reaching here sets lensFacing to 0 or 1, so this state check
                        // passes.
                        Require.checkState(facing != -1, "The specified lens facing is invalid.");
                        filters.add(new LensFacingRequirement(facing));
                        CameraSelector selector = new CameraSelector();
                        selector.requirements = filters;
                        AspectStrategy aspectStrategy = AspectStrategy.DEFAULT;
                        // Preview and analysis share one size selector that targets 720 × 1280
                        // with the default aspect strategy.
                        SizeStrategy sizeStrategy = new SizeStrategy(new Size(720, 1280));
                        SizeSelector sizeSelector = new SizeSelector(aspectStrategy, sizeStrategy, null, 0);
                        PreviewBuilder previewBuilder = new PreviewBuilder(7);
                        MutableOptions previewOptions = (MutableOptions) previewBuilder.options;
                        OptionKey sizeSelectorKey = OutputOptions.SIZE_SELECTOR;
                        previewOptions.insertOption(sizeSelectorKey, sizeSelector);
                        PreviewSettings previewSettings = previewBuilder.buildSettings();
                        OutputValidator.validate(previewSettings);
                        PreviewUseCase preview = new PreviewUseCase(previewSettings);
                        preview.executor = PreviewUseCase.DEFAULT_EXECUTOR;
                        fragment.preview = preview;
                        AnalysisBuilder analysisBuilder = new AnalysisBuilder(6);
                        ((MutableOptions) analysisBuilder.options).insertOption(sizeSelectorKey, sizeSelector);
                        AnalysisSettings analysisSettings = analysisBuilder.buildSettings();
                        OutputValidator.validate(analysisSettings);
                        AnalysisUseCase analysis = new AnalysisUseCase(analysisSettings);
                        // cameraExecutor must be set before this job runs; a null value throws
                        // through throwUninitialized.
                        ExecutorService executor = fragment.cameraExecutor;
                        if (executor == null) {
                            Checks.throwUninitialized("cameraExecutor");
                            throw null;
                        }
                        FrameAnalyzer analyzer = new FrameAnalyzer(new DiModuleFunction(6, fragment));
                        // Under analysis.lock, the analyzer is installed, and notifyActive is
                        // called only when no analyzer was subscribed before, i.e. on the first
                        // subscription.
                        synchronized (analysis.lock) {
                            analysis.analyzerHost.setAnalyzer(executor, new AnalyzerWrapper(analyzer));
                            if (analysis.subscribedAnalyzer == null) {
                                analysis.notifyActive();
                            }
                            analysis.subscribedAnalyzer = analyzer;
                        }
                        CameraProviderHandle boundProvider = fragment.cameraProvider;
                        Checks.checkNotNull(boundProvider);
                        // Earlier use cases are unbound first, so repeated runs do not leave
                        // previous bindings attached.
                        boundProvider.unbindAll();
                        try {
                            CameraProviderHandle target = fragment.cameraProvider;
                            Checks.checkNotNull(target);
                            // Both use cases are bound to the fragment's lifecycle, and the
                            // surface provider is attached only after binding succeeds; after a
                            // failure the camera stays unbound and no error is shown.
                            target.bindToLifecycle(fragment, selector, fragment.preview, analysis);
                            PreviewUseCase boundPreview = fragment.preview;
                            if (boundPreview != null) {
                                boundPreview.setSurfaceProvider(fragment.getSurfaceProvider());
                            }
                        } catch (Exception ignored) {
                            // binding failures are ignored
                        }
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged even when it is
     * checked; the RuntimeException return type only lets callers write throw, since the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
