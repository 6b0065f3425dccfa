/*
 * Onboarding step that asks for a runtime permission only on API 33 and up, and otherwise moves
 * straight on. The permission name and its result launcher are fixed in the constructor, because
 * activity-result launchers must be registered before the fragment is created. onCreate checks the
 * current permission state and may navigate away before any view exists. onViewCreated fills the
 * message, wires the continue button and observes permissionRequests and rationaleEvents for the
 * lifetime of the view.
 */
package com.jaldavik.mobile.android.syleren.presentation.apponboarding.notification;

import androidx.lifecycle.MutableLiveData;



import app.syleren.ArgsHolder;
import androidx.lifecycle.LifecycleOwner;
import android.os.Build;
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

import guard.StringLookup;

import app.syleren.ActionClickListener;
import androidx.navigation.NavController;
import app.syleren.UiExtensions;
import app.syleren.BaseNavActivity;
import app.syleren.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.NavigationAction;
import app.syleren.NotificationPermissionViewModel;
import app.syleren.ObserverAdapter;
import app.syleren.BluetoothErrorBinding;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import app.syleren.PermissionState;
import app.syleren.PermissionObserver;
import app.syleren.PermissionResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;
/**
 * Onboarding step for the notification permission.
 */
public final class NotificationPermissionFragment extends BaseFragment {
    public BluetoothErrorBinding binding;
    public final Lazy viewModel;
    /**
     * Null below API 33, which means there is nothing to request; onCreate then navigates on at
     * once.
     */
    public final String permission;
    /**
     * Null exactly when permission is null. Otherwise its result callback also receives the
     * permission name.
     */
    public final ActivityResultLauncher permissionLauncher;
    public static final int DEFAULT_INDEX = 0;

    public NotificationPermissionFragment() {
        // Resolved without locking, on the main thread; getViewModel is the only place it is read.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(3, this), null, 2));
        String permissionName;

        // Below API 33 permission stays null, and both the launcher and the permission check are
        // skipped.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionName = StringLookup.get(1738);
        } else {
            permissionName = null;
        }

        this.permission = permissionName;
        // Registration happens during construction, which is the only safe time for it. Doing it
        // later in the lifecycle would throw.
        this.permissionLauncher = (this.permission != null) ? this.registerForActivityResult(new RequestPermission(), new PermissionResultCallback(this, 10, this.permission)) : null;
    }

    public final NotificationPermissionViewModel getViewModel() {
        return (NotificationPermissionViewModel)this.viewModel.getValue();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflated = inflater.inflate(R.layout.pt_notification_permission_fragment, container, false);
        // id follows each lookup, so the exception below names the first of the five required
        // views that is missing.
        int id = R.id.iv_image;
        ImageView appImage = (ImageView) ViewBindings.findChildViewById(inflated, R.id.iv_image);
        if (appImage != null) {
            id = R.id.ll_button_group;
            LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.ll_button_group);
            if (buttonGroup != null) {
                id = R.id.mbtn_continue;
                MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(inflated, R.id.mbtn_continue);
                if (continueButton != null) {
                    id = R.id.tv_header;
                    TextView headerText = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_header);
                    if (headerText != null) {
                        id = R.id.tv_message;
                        TextView messageText = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_message);
                        if (messageText != null) {
                            ConstraintLayout root = (ConstraintLayout) inflated;
                            this.binding = new BluetoothErrorBinding(root, appImage, buttonGroup, continueButton, headerText, messageText, 7);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        String missingId = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BluetoothErrorBinding currentBinding = this.binding;
        // The app name string is passed as the format argument of the permission details text.
        String messageText = this.getString(R.string.pt_permission_details_notification, this.getString(R.string.pt_syleren_app));
        currentBinding.tvMessage.setText(messageText);
        currentBinding = this.binding;
        // Clicks are handled by a listener bound to this fragment; what happens next depends on
        // that listener and the view model.
        ActionClickListener continueClickListener = new ActionClickListener(5, this);
        currentBinding.mbtnContinue.setOnClickListener(continueClickListener);
        MutableLiveData permissionRequests = this.getViewModel().permissionRequests;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Separate observer variants handle permission requests (0) and rationale events (1); both
        // are dropped with the view.
        PermissionObserver requestObserver = new PermissionObserver(this, 0);
        permissionRequests.observe(owner, new ObserverAdapter(3, requestObserver));
        MutableLiveData rationaleEvents = this.getViewModel().rationaleEvents;
        owner = this.getViewLifecycleOwner();
        PermissionObserver rationaleObserver = new PermissionObserver(this, 1);
        rationaleEvents.observe(owner, new ObserverAdapter(3, rationaleObserver));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.permission != null) {
            // The last argument is the negation of isPermissionAsked. On a fresh install it is
            // false, so true is passed, marking this as the first time the permission is
            // requested.
            PermissionState decision = UiExtensions.checkPermission(this, this.permission, !this.getViewModel().permissionStore.preferences.isPermissionAsked());
            // The decision relies on the enum's declaration order, so reordering PermissionState
            // would change which states navigate on their own.
            int ordinal = decision.ordinal();
            NavigationAction action;
            // Only the first and third permission states move on by themselves
            if (ordinal != 0 && ordinal != 2) {
                action = null;
            } else {
                // The resolved action may still be null, and in that case the step stays on
                // screen.
                action = NotificationPermissionViewModel.resolveAutoNavigation();
            }
            if (action != null) {
                ((BaseNavActivity)this.requireActivity()).getNavController().navigate(action);
            }
        } else {
            // With no permission to ask for, the step is skipped by navigating to the view model's
            // target from onCreate.
            NavController navController = ((BaseNavActivity)requireActivity()).getNavController();
            navController.navigate(getViewModel().resolveAutoNavigation());
        }
    }
}
