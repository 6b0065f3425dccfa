/*
 * Camera step of device onboarding. As soon as the fragment is created, it checks for a camera and
 * for the camera permission state and may navigate straight on, either to the QR code intro or to
 * the error screen. If it stays, the view shows a continue button and follows the view model's
 * navigation events. A RequestPermission launcher registered in the constructor passes the
 * permission result to PermissionCallback, and the cancel menu item returns to the connection
 * settings screen.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding;






import app.syleren.ViewModelLazyFactory;
import app.syleren.DirectionsCompanion;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.syleren.ObserverAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.ActionClickListener;
import app.syleren.BaseNavActivity;
import app.syleren.BaseSheetFragment;
import app.syleren.BluetoothErrorBinding;
import app.syleren.CameraDirections;
import app.syleren.CasDeviceOnboardingCameraFragmentArgs;
import app.syleren.PtActionCasDeviceOnboardingCameraFragmentToCasDeviceOnboardingQrCodeIntroFragment;
import app.syleren.CameraViewModel;
import app.syleren.CasOnboardingErrorAction;
import app.syleren.Checks;
import app.syleren.ClassRefs;
import app.syleren.Credential;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.NavArgsLazy;
import app.syleren.DiModuleFunction;
import androidx.navigation.NavController;
import app.syleren.OwnerProvider;
import app.syleren.PermissionCallback;
import app.syleren.BuildersKt;
import app.syleren.UiExtensions;
import androidx.activity.result.ActivityResultLauncher;
import app.syleren.PermissionState;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import app.syleren.SwitchTask;
import app.syleren.ViewBindings;
public final class CasDeviceOnboardingCameraFragment extends BaseSheetFragment {
    public static final int STABLE;
    public BluetoothErrorBinding binding;
    public final NavArgsLazy detailsViewModel = new NavArgsLazy(ClassRefs.kotlinClass(CasDeviceOnboardingCameraFragmentArgs.class),
            new OwnerProvider(26, this));
    /**
     * Kotlin Lazy with mode NONE, built in the constructor; onCreate already reads it, so the view
     * model exists before the view does.
     */
    public final Lazy viewModel;
    public final ActivityResultLauncher permissionLauncher;

    static {
        STABLE = 0;
    }

    public CasDeviceOnboardingCameraFragment() {
        SwitchTask task = new SwitchTask(16, this);
        OwnerProvider ownerProvider = new OwnerProvider(27, this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, ownerProvider, task, 18));
        // Registered in the constructor, as the activity result API requires registration before
        // the fragment is created.
        RequestPermission contract = new RequestPermission();
        permissionLauncher = registerForActivityResult(contract, new PermissionCallback(27, this));
    }

    /**
     * Decides in onCreate, before any view is built, whether to navigate away at once.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isReady = true;
        if (BuildersKt.hasCamera(this)) {
            Lazy lazy = viewModel;
            CameraViewModel value = (CameraViewModel) lazy.getValue();
            // notRequested is true while the settings record that the camera permission was never
            // requested; it is passed to checkPermission together with a string from StringLookup.
            boolean notRequested = !((CameraViewModel) lazy.getValue()).settingsRepository.settings.isCameraPermissionRequested();
            PermissionState result = UiExtensions.checkPermission(this, StringLookup.get(1943), notRequested);
            value.getClass();
            // Only the ordinal of the returned PermissionState decides the branch. 0 leads to the
            // QR code intro and 2 to the error action. Any other ordinal, such as 1, leaves
            // direction null, so nothing is navigated and the screen stays.
            int ordinal = result.ordinal();
            // In this branch the connection id comes from the view model, while the no-camera
            // branch below reads it from the navigation arguments.
            long connectionId = value.connectionId;
            Credential direction;
            if (ordinal != 0) {
                if (ordinal != 2) {
                    direction = null;
                } else {
                    CameraDirections.Companion.getClass();
                    direction = new CasOnboardingErrorAction(connectionId);
                }
            } else {
                CameraDirections.Companion.getClass();
                direction = new PtActionCasDeviceOnboardingCameraFragmentToCasDeviceOnboardingQrCodeIntroFragment(connectionId);
            }
            if (direction != null) {
                ((BaseNavActivity) requireActivity()).getNavController().navigate(direction);
            }
        } else {
            // Without a camera the permission is not checked, and the error action is taken at
            // once with the connection id from this screen's arguments.
            NavController navigator = ((BaseNavActivity) requireActivity()).getNavController();
            DirectionsCompanion factory = CameraDirections.Companion;
            CasDeviceOnboardingCameraFragmentArgs value = (CasDeviceOnboardingCameraFragmentArgs) detailsViewModel.getValue();
            factory.getClass();
            navigator.navigate(new CasOnboardingErrorAction(value.connectionId));
        }
    }

    /**
     * Inflates the layout unattached and looks up five required views in order. i holds the id of
     * the current lookup, so a missing view, say mbtn_continue, produces a NullPointerException
     * naming that id's resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.pt_cas_device_onboarding_camera_fragment, group, false);
        int i = R.id.iv_image;
        ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
        if (view1 != null) {
            i = R.id.ll_button_group;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group);
            if (layout != null) {
                i = R.id.mbtn_continue;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_continue);
                if (button != null) {
                    i = R.id.tv_header;
                    TextView view2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_header);
                    if (view2 != null) {
                        i = R.id.tv_message;
                        TextView view3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
                        if (view3 != null) {
                            ConstraintLayout layout1;
                            binding = new BluetoothErrorBinding(layout1 = (ConstraintLayout) view, view1, layout, button, view2, view3, 2);
                            Checks.checkNotNullExpressionValue(layout1, "getRoot(...)");
                            return layout1;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the binding when the view goes, as the fragment can outlive it.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Wires the continue button and observes the view model's navigation events with the view
     * lifecycle owner, so the observer is dropped with the view and added again for a new one.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BluetoothErrorBinding errorBinding = binding;
        Checks.checkNotNull(errorBinding);
        ActionClickListener listener = new ActionClickListener(18, this);
        errorBinding.button.setOnClickListener(listener);
        MutableLiveData navigationEvents = ((CameraViewModel) viewModel.getValue()).navigationEvents;
        LifecycleOwner owner = getViewLifecycleOwner();
        DiModuleFunction observer = new DiModuleFunction(12, this);
        navigationEvents.observe(owner, new ObserverAdapter(20, observer));
    }

    /**
     * Cancel pops back to pt_cas_connection_settings_fragment, which stays on the stack, and
     * returns true; any other item is left to the superclass.
     */
    @Override
    public final boolean handleMenuItem(MenuItem item) {
        Checks.checkNotNullParameter(item, "item");
        boolean handled;
        if (item.getItemId() == R.id.pt_btn_cancel) {
            ((BwSyleRen) requireActivity()).getNavController().popBackStack(R.id.pt_cas_connection_settings_fragment, false);
            handled = true;
        } else {
            handled = super.handleMenuItem(item);
        }
        return handled;
    }
}
