/*
 * Runs the camera step of device onboarding: it shows a camera preview, passes frames to the
 * scanning view model's code scanner and reacts to the view model's invalidCodeEvent and
 * navigationEvent. The preview surface comes from the PreviewView through getSurfaceProvider, and
 * analyzeImage is the per-frame hook. The view model owns the scanner, the scanActive flag and the
 * processing flag that lets only one frame be scanned at a time. Observers and the view model's
 * lifecycle registration are tied to the view lifecycle, so they follow each view rather than the
 * fragment.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding;

import app.syleren.ArgsHolder;
import app.syleren.ViewModelLazyFactory;


import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.media.Image;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.ActionClickListener;
import app.syleren.ActionHistoryDetailsBinding;
import app.syleren.ScanImage;
import com.google.android.gms.tasks.Task;
import app.syleren.CameraFragment;
import app.syleren.CasDeviceOnboardingScanFragmentArgs;
import app.syleren.CasQrScanViewModel;
import app.syleren.Checks;
import app.syleren.ClassRefs;
import app.syleren.ScanCallback;
import app.syleren.CodeScanner;
import app.syleren.Constants6;
import app.syleren.ConsumerAdapter;
import app.syleren.DiModuleFunction;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.ImageProxy;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.MainThreadExecutor2;
import app.syleren.NavArgsLazy;
import app.syleren.ObserverAdapter;
import app.syleren.PreviewSurfaceProvider;
import app.syleren.ScanFragmentCallback;
import app.syleren.ScrollRunnable;
import app.syleren.SwitchTask;
import app.syleren.ViewBindings;
public final class CasDeviceOnboardingScanFragment extends CameraFragment {

  public final NavArgsLazy detailsViewModel =
      new NavArgsLazy(ClassRefs.forClass(CasDeviceOnboardingScanFragmentArgs.class),
          new ArgsHolder(0, this));
  /**
   * Holds the views only between onCreateView and onDestroyView. onViewCreated and
   * getSurfaceProvider check it for null, so calling either outside that window throws.
   */
  public ActionHistoryDetailsBinding binding;
  /**
   * Built on the first getValue from ViewModelLazyFactory with the args provider and initializer.
   * LazyThreadSafetyMode.NONE adds no locking, so the first access must not race between threads.
   */
  public final Lazy viewModelLazy;

  {
    SwitchTask initializer = new SwitchTask(17, this);
    ArgsHolder argsProvider = new ArgsHolder(1, this);
    viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
        new ViewModelLazyFactory(this, argsProvider, initializer, 19));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    isReady = true;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    Checks.checkParamNotNull(inflater, StringLookup.get(412));
    View view = inflater.inflate(R.layout.pt_cas_device_onboarding_scan_fragment, container, false);

    // Resolves each required child; the id of the first missing one is reported.
    int id = R.id.ll_button_group;
    LinearLayout llButtonGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group);
    if (llButtonGroup != null) {
      id = R.id.mbtn_no_qr_code;
      MaterialButton mbtnNoQrCode = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_no_qr_code);
      if (mbtnNoQrCode != null) {
        id = R.id.pv_preview;
        PreviewView pvPreview = (PreviewView) ViewBindings.findChildViewById(view, R.id.pv_preview);
        if (pvPreview != null) {
          id = R.id.tv_header;
          TextView tvHeader = (TextView) ViewBindings.findChildViewById(view, R.id.tv_header);
          if (tvHeader != null) {
            id = R.id.tv_message;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
            if (tvMessage != null) {
              binding = new ActionHistoryDetailsBinding((ConstraintLayout) view, llButtonGroup, mbtnNoQrCode,
                  pvPreview, tvHeader, tvMessage, 7);
              ConstraintLayout root = binding.getRoot();
              Checks.checkNotNullNamed(root, "getRoot(...)");
              return root;
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    binding = null;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Checks.checkParamNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);

    LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
    // The view model observes the view's lifecycle, not the fragment's. Each recreated view gets a
    // fresh lifecycle, so the view model sees every view being torn down and rebuilt.
    lifecycleOwner.getLifecycle().addObserver(this.getViewModel());
    ActionHistoryDetailsBinding binding = this.binding;
    Checks.checkNotNull(binding);
    ((MaterialButton) binding.mbtnNoQrCode).setOnClickListener(new ActionClickListener(20, this));
    // Observers use the view lifecycle owner so LiveData drops them when the view is destroyed.
    // Using the fragment as owner would stack an extra observer each time the view is recreated.
    MutableLiveData liveData = this.getViewModel().invalidCodeEvent;
    LifecycleOwner owner = this.getViewLifecycleOwner();
    // ScanFragmentCallback variant 0 handles invalidCodeEvent and variant 1 handles
    // navigationEvent. Both are wrapped by ObserverAdapter 21.
    ScanFragmentCallback onScanned = new ScanFragmentCallback(this, 0);
    liveData.observe(owner, new ObserverAdapter(21, onScanned));
    liveData = this.getViewModel().navigationEvent;
    owner = this.getViewLifecycleOwner();
    ScanFragmentCallback onFailure = new ScanFragmentCallback(this, 1);
    liveData.observe(owner, new ObserverAdapter(21, onFailure));
  }

  @Override
  public final boolean handleMenuItem(MenuItem item) {
    Checks.checkParamNotNull(item, "item");

    boolean handled;
    // Cancel pops back to the connection settings fragment and keeps it, because inclusive is
    // false. Every other item goes to the base class.
    if (item.getItemId() == R.id.pt_btn_cancel) {
      ((BwSyleRen) hostActivity()).navigationController().popBackStack(R.id.pt_cas_connection_settings_fragment, false);
      handled = true;
    } else {
      handled = super.handleMenuItem(item);
    }
    return handled;
  }

  @Override
  public final PreviewSurfaceProvider getSurfaceProvider() {
    ActionHistoryDetailsBinding binding = this.binding;
    Checks.checkNotNull(binding);
    PreviewSurfaceProvider surfaceProvider = ((PreviewView) binding.pvPreview).getSurfaceProvider();
    Checks.checkNotNullNamed(surfaceProvider, "getSurfaceProvider(...)");
    return surfaceProvider;
  }

  @Override
  public final void onCameraUnavailable() {
    throw new IllegalStateException();
  }

  @Override
  public final void analyzeImage(ImageProxy imageProxy) {
    Checks.checkParamNotNull(imageProxy, "imageProxy");

    CasQrScanViewModel scanViewModel = this.getViewModel();
    scanViewModel.getClass();
    CodeScanner scanner = scanViewModel.codeScanner;
    // A frame is scanned only if the view model has a scanner, scanActive is set and the proxy
    // carries an image. getAndSet comes last in the short-circuit chain, so the processing flag is
    // claimed only when every other condition holds. A frame rejected earlier leaves the flag
    // untouched.
    Image mediaImage = imageProxy.getImage();
    // Only one frame is analyzed at a time; further frames are closed right away.
    if (scanner != null && scanViewModel.scanActive && mediaImage != null && !scanViewModel.processing.getAndSet(true)) {
      ScanImage input = ScanImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
      // onScanCompleted wraps this proxy and the view model. It is attached through both the
      // failure and the completion listener, and a Task completes on success as well as failure,
      // so every outcome reaches it through completion.
      ScrollRunnable onScanCompleted = new ScrollRunnable(imageProxy, 3, scanViewModel);
      Task task = scanner.process(input);
      DiModuleFunction onResult = new DiModuleFunction(13, scanViewModel);
      ConsumerAdapter successListener = new ConsumerAdapter(0, onResult);
      MainThreadExecutor2 shared = Constants6.shared;
      // The success and failure listeners run on Constants6.shared. The completion listener is
      // added without an executor, so Google Play services Tasks run it on the main thread.
      task.addOnSuccessListener(shared, successListener);
      task.addOnFailureListener(shared, new ScanCallback(onScanCompleted, 0));
      task.addOnCompleteListener(new ScanCallback(onScanCompleted, 1));
    } else {
      // Frames that are not scanned are closed at once. CameraX delivers no further frames for
      // analysis while an ImageProxy stays open.
      imageProxy.close();
    }
  }

  /**
   * Casts the lazily built view model. Each call after the first returns the same instance the
   * Lazy holds.
   */
  public final CasQrScanViewModel getViewModel() {
    return (CasQrScanViewModel) this.viewModelLazy.getValue();
  }
}
