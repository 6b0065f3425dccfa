/*
 * Camera screen that scans preview frames for connection details, with a button to enter them by
 * hand and a cancel menu item that finishes the activity. The lazily built view model observes the
 * view lifecycle; scanning starts once camera permission is granted or the camera reports ready.
 * analyzeImage passes frames to the view model's CodeScanner one at a time, using an atomic flag
 * in the view model, and the task's callbacks run on the main thread. Connection, scan and
 * navigation events from the view model are observed while the view exists, and the binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.scan;

import androidx.lifecycle.Lifecycle;




import app.syleren.ObserverAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.media.Image;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.ActionClickListener;
import androidx.activity.result.ActivityResultLauncher;
import app.syleren.CameraFragment;
import app.syleren.BaseViewModel;
import app.syleren.ImageProxy;
import app.syleren.CameraPermissionCallback;
import app.syleren.CasMigrationIntroBinding;
import app.syleren.Checks;
import app.syleren.CodeScanner;
import app.syleren.DiModuleFunction;
import com.google.android.gms.tasks.TaskExecutors;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.HostActivity;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyKt;
import app.syleren.ObserverWrapper;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import app.syleren.PermissionState;
import app.syleren.ScanCallback;
import app.syleren.ScanConnectionDetailsViewModel;
import app.syleren.ScanImage;
import app.syleren.ScanObserverCallback;
import app.syleren.ScanSuccessCallback;
import app.syleren.ScrollRunnable;
import app.syleren.SurfaceProvider;
import app.syleren.SwitchTask;
import app.syleren.UiExtensions;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

public final class ScanConnectionDetailsFragment extends CameraFragment {
    public static final int INITIAL_STATE = 0;
    public CasMigrationIntroBinding binding;
    public final Lazy viewModel;
    /**
     * Registered in the constructor because registerForActivityResult has to be called before the
     * fragment is created; a later call throws.
     */
    public final ActivityResultLauncher cameraPermissionLauncher;
    /**
     * Kept only in this instance and not saved to a Bundle, so a recreated fragment starts at
     * false again.
     */
    public boolean permissionRequested;

    public ScanConnectionDetailsFragment() {
        FragmentArgumentsProvider viewModelLazyFactory = new FragmentArgumentsProvider(22, this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, viewModelLazyFactory, null, 4));

        RequestPermission contract = new RequestPermission();
        this.cameraPermissionLauncher = registerForActivityResult(contract, new CameraPermissionCallback(29, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's menu would not be used, and onOptionsItemSelected would not
        // see the cancel item.
        setHasOptionsMenu(true);
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        // The base camera class is handed the same view model instance used by this fragment.
        return getViewModel();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.pt_btn_cancel) {
            requireActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.lookup(0x1F1));
        View inflate = inflater.inflate(R.layout.pt_scan_connection_details_fragment, container, false);

        // id tracks the view being looked up, so the exception below names the first missing one.
        int id = R.id.iv_view_finder;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_view_finder);
        if (imageView != null) {

            id = R.id.ll_button_group;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_button_group);
            if (linearLayout != null) {

                id = R.id.mbtn_enter_code;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_enter_code);
                if (materialButton != null) {

                    id = R.id.pv_preview;
                    PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(inflate, R.id.pv_preview);
                    if (previewView != null) {

                        id = R.id.tv_qr_code_scan_not_possible;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_qr_code_scan_not_possible);
                        if (textView != null) {

                            id = R.id.tv_scan_the_qr_code;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_scan_the_qr_code);
                            if (textView3 != null) {

                                CasMigrationIntroBinding binding = new CasMigrationIntroBinding((ConstraintLayout) inflate, imageView, linearLayout, materialButton, previewView, textView, textView3, 10);
                                this.binding = binding;
                                ConstraintLayout root = binding.getRoot();
                                Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        lifecycleOwner.getLifecycle();
        ScanConnectionDetailsViewModel viewModel = getViewModel();
        // The view model is added as an observer of the view's lifecycle, not the fragment's, so
        // it follows the view being created and destroyed.
        lifecycleOwner.getLifecycle().addObserver(viewModel);
        CasMigrationIntroBinding binding = this.binding;
        Checks.checkNotNull(binding);
        MaterialButton enterCodeButton = (MaterialButton) binding.enterCodeButton;
        // The enter-code button is the way to type the details in by hand.
        enterCodeButton.setOnClickListener(new ActionClickListener(28, this));
        MutableLiveData scanSuccessEvent = getViewModel().connectionEvents;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        ScanObserverCallback callback = new ScanObserverCallback(this, 0);
        // Indices 0, 1 and 2 pick the handler for connection, scan and navigation events.
        scanSuccessEvent.observe(lifecycleOwner2, new ObserverAdapter(5, callback));
        getViewModel().scanEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(5, new ScanObserverCallback(this, 1)));
        getViewModel().navigationEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(5, new ScanObserverCallback(this, 2)));
        // The back callback is only added when the fragment is attached and the activity has a
        // lifecycle.
        HostActivity activity = getHostActivityOrNull();
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            if (lifecycle != null) {
                SwitchTask task = new SwitchTask(23, this);
                ObserverWrapper wrapper = new ObserverWrapper(task);
                lifecycle.addObserver(wrapper);
            }
        }
    }

    public final ScanConnectionDetailsViewModel getViewModel() {
        return (ScanConnectionDetailsViewModel) viewModel.getValue();
    }

    @Override
    public final void checkCameraPermission() {
        // When permission is missing and was already requested once in this instance, neither
        // branch runs and nothing happens.
        PermissionState state = UiExtensions.checkPermission(this, "android.permission.CAMERA", false);
        if (state == PermissionState.GRANTED) {
            getViewModel().startScanning();
        } else if (!this.permissionRequested) {
            // Asked once: the system's dialog pauses and resumes the screen, and a refusal leaves
            // the screen as it is, with the entry by hand.
            this.permissionRequested = true;
            cameraPermissionLauncher.launch("android.permission.CAMERA");
        }
    }

    @Override
    public final void onCameraReady() {
        // Scanning is also started here, apart from the permission check.
        getViewModel().startScanning();
    }

    @Override
    public final SurfaceProvider getSurfaceProvider() {
        // Only valid while the view exists; outside that window checkNotNull throws.
        CasMigrationIntroBinding binding = this.binding;
        Checks.checkNotNull(binding);
        PreviewView previewView = (PreviewView) binding.previewView;
        SurfaceProvider surfaceProvider = previewView.getSurfaceProvider();
        Checks.checkNotNullExpressionValue(surfaceProvider, "getSurfaceProvider(...)");
        return surfaceProvider;
    }

    @Override
    public final void analyzeImage(ImageProxy imageProxy) {
        Checks.checkNotNullParameter(imageProxy, "imageProxy");
        ScanConnectionDetailsViewModel viewModel = getViewModel();
        viewModel.getClass();
        // firstResume is read as the gate for handling frames; when it is false, or there is no
        // scanner, the frame is closed straight away.
        boolean scanningEnabled = viewModel.firstResume;
        CodeScanner scanner = viewModel.connection;
        Image mediaImage = imageProxy.getImage();

        // Only one frame is processed at a time; every other frame is released at once
        if (scanner == null || !scanningEnabled) {
            imageProxy.close();
            return;
        }
        // getAndSet returns the old value: false means no frame was in flight and this one takes
        // the slot; true means another frame is still being processed, so this one drops through
        // to the close at the end.
        if (!viewModel.pendingNavigation.getAndSet(true)) {
            // The flag is already set at this point, so this branch clears it again before it
            // closes the frame and returns.
            if (mediaImage == null) {
                viewModel.pendingNavigation.set(false);
                imageProxy.close();
                return;
            }
            // The rotation goes with the image, so the scanner reads the frame in its displayed
            // orientation.
            int degrees = imageProxy.getImageInfo().getRotationDegrees();
            ScanImage image = ScanImage.fromMediaImage(mediaImage, degrees);

            // cleanup holds the frame and the view model, and it is handed to both the failure and
            // the complete listener.
            ScrollRunnable cleanup = new ScrollRunnable(imageProxy, 4, viewModel);
            Task scanTask = scanner.process(image);
            DiModuleFunction onSuccess = new DiModuleFunction(17, viewModel);

            // The success handler gets the view model through onSuccess and runs on the main
            // thread.
            scanTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ScanSuccessCallback(1, onSuccess));

            scanTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ScanCallback(cleanup, 2));

            // With no executor given, the complete listener also runs on the main thread.
            scanTask.addOnCompleteListener(new ScanCallback(cleanup, 3));
            // The frame is not closed on this path; it stays with cleanup, which the task
            // callbacks receive.
            return;
        }
        // Reached when another frame already holds the flag.
        imageProxy.close();
    }
}
