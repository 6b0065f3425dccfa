/*
 * Decides at creation whether the camera-permission screen needs to appear at all. With a camera
 * and permission already granted it navigates straight to scanning; with no camera it navigates to
 * manual entry. Otherwise it either launches the system permission request or marks the content to
 * be shown. The showContent flag set in onCreate is read in onResume to choose the root's
 * visibility, so the screen stays hidden while a direct request is running. Button listeners and
 * LiveData observers are wired in onViewCreated, and the permission result comes back through a
 * launcher registered in the constructor.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.permission.camera;

import androidx.navigation.NavController;

import app.syleren.LazyKt;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;

import guard.StringLookup;

import app.syleren.ArgsHolder;
import app.syleren.BaseFragment;
import app.syleren.CameraPermissionCallback;
import app.syleren.CameraPermissionClickListener;
import app.syleren.CameraPermissionObserver;
import app.syleren.CameraPermissionViewModel;
import app.syleren.Checks;
import app.syleren.CompanionHolder;
import app.syleren.InvalidQrCodeBottomSheetBinding;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import androidx.lifecycle.LifecycleOwner;
import app.syleren.NavigationAction;
import androidx.lifecycle.MutableLiveData;
import app.syleren.ObserverAdapter;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.ActivityResultLauncher;
import app.syleren.UiExtensions;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

public final class CameraPermissionFragment extends BaseFragment {
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment is created; registering later throws.
     */
    public final ActivityResultLauncher permissionLauncher;
    public InvalidQrCodeBottomSheetBinding binding;
    /**
     * False by default, so the root stays GONE unless onCreate reaches its last branch; within
     * this class only onCreate sets it.
     */
    public boolean showContent;
    public final LazyValue viewModelDelegate;
    public static final int defaultCode = 0;

    public CameraPermissionFragment() {
        LazyValue lazy;
        lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(1, this),
                null, 13));
        this.viewModelDelegate = lazy;
        RequestPermission contract = new RequestPermission();
        this.permissionLauncher = this.registerForActivityResult(contract, new CameraPermissionCallback(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UiExtensions.hasCamera(this)) {
            Context context = this.requireContext();
            String permission = StringLookup.lookup(620);
            // 0 is PackageManager.PERMISSION_GRANTED, so this branch means access is already
            // granted and the screen is skipped.
            if (context.checkSelfPermission(permission) == 0) {
                // The host must be OnboardingActivity, otherwise this cast throws
                // ClassCastException.
                NavController navigator = ((OnboardingActivity) (this.requireHostActivity())).getNavController();
                CompanionHolder.Companion.getClass();
                navigator.navigate(new NavigationAction(R.id.pt_action_camera_permission_fragment_to_scan_connection_details_fragment));
            } else if (this.getPermissionViewModel().permissionStatus.checker.canRequestAgain()
                    && !this.shouldShowRequestPermissionRationale(permission)) {
                // Ask directly only while no rationale has to be shown first.
                this.permissionLauncher.launch(permission);
            } else {
                // Reached when the permission is missing and either no further request is allowed
                // or a rationale must be shown; the screen is then made visible so its buttons can
                // drive the next step.
                this.showContent = true;
            }
        } else {
            // Without a camera there is nothing to ask for, so the flow goes directly to entering
            // the details by hand.
            NavController navigator = ((OnboardingActivity) (this.requireHostActivity())).getNavController();
            CompanionHolder.Companion.getClass();
            navigator.navigate(new NavigationAction(R.id.pt_action_camera_permission_fragment_to_enter_connection_details_fragment));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.pt_camera_permission_fragment, container, false);
        int id = R.id.iv_image;
        // The image and button group are only checked for presence and are not kept in the
        // binding.
        if ((ImageView) (ViewBindings.findChildViewById(root, id)) != null) {
            id = R.id.ll_button_group;
            if ((LinearLayout) (ViewBindings.findChildViewById(root, id)) != null) {
                id = R.id.mbtn_continue;
                MaterialButton continueButton = (MaterialButton) (ViewBindings.findChildViewById(root, id));
                if (continueButton != null) {
                    id = R.id.mbtn_skip;
                    MaterialButton skipButton = (MaterialButton) (ViewBindings.findChildViewById(root, id));
                    if (skipButton != null) {
                        id = R.id.tv_header;
                        TextView header = (TextView) (ViewBindings.findChildViewById(root, id));
                        if (header != null) {
                            id = R.id.tv_message;
                            TextView message = (TextView) (ViewBindings.findChildViewById(root, id));
                            if (message != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) (root);
                                this.binding = new InvalidQrCodeBottomSheetBinding(rootLayout, continueButton,
                                        skipButton, header, message, 1);
                                Checks.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that was not found, because the chain above stops at the first
        // null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        InvalidQrCodeBottomSheetBinding viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        CameraPermissionClickListener continueListener = new CameraPermissionClickListener(this, 0);
        // The listener's second argument, 0 here and 1 for skip, is the only thing that separates
        // the two buttons' listeners.
        viewBinding.continueButton.setOnClickListener(continueListener);
        viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        CameraPermissionClickListener skipListener = new CameraPermissionClickListener(this, 1);
        viewBinding.skipButton.setOnClickListener(skipListener);
        // Both streams are observed with the view lifecycle owner, so the observers detach when
        // the view is destroyed.
        MutableLiveData events = this.getPermissionViewModel().permissionState;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        CameraPermissionObserver observer = new CameraPermissionObserver(this, 0);
        events.observe(owner, new ObserverAdapter(14, observer));
        events = this.getPermissionViewModel().navigationEvents;
        owner = this.getViewLifecycleOwner();
        observer = new CameraPermissionObserver(this, 1);
        events.observe(owner, new ObserverAdapter(14, observer));
    }

    @Override
    public final void onResume() {
        super.onResume();
        InvalidQrCodeBottomSheetBinding viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        View rootView = viewBinding.getRoot();
        Checks.checkNotNullExpressionValue(rootView, "getRoot(...)");
        int visibility;
        // 0 is View.VISIBLE and 8 is View.GONE; this runs on every resume, so a change to
        // showContent made after onCreate is applied the next time the fragment resumes.
        if (this.showContent) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        rootView.setVisibility(visibility);
    }

    /**
     * Every access goes through the lazy value, so all observers and listeners share one
     * view-model instance.
     */
    public final CameraPermissionViewModel getPermissionViewModel() {
        return (CameraPermissionViewModel) (this.viewModelDelegate.getValue());
    }
}
