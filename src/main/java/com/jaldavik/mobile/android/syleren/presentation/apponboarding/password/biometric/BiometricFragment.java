/*
 * Shows the biometric onboarding screen. onCreateView inflates the layout, confirms that every
 * required child view exists and stores them in a binding. onViewCreated then attaches click
 * listeners to the binding's two buttons and subscribes three callbacks to LiveData streams on the
 * view model. The view model is created lazily on first access through viewModel$delegate, and
 * both getViewModel and getBiometricViewModel return that same instance. The binding holds views
 * only between onCreateView and onDestroyView, and onViewCreated depends on onCreateView having
 * set it first.
 */
package com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.biometric;

import androidx.lifecycle.MutableLiveData;


import app.syleren.ViewModelLazyFactory;
import app.syleren.LazyKt;
import androidx.lifecycle.LifecycleOwner;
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

import app.syleren.BaseFragment;
import app.syleren.BaseViewModel;
import app.syleren.BiometricClickListener;
import app.syleren.BiometricFragmentCallback;
import app.syleren.ViewModelState;
import app.syleren.Checks;
import app.syleren.InvalidQrCodeBottomSheetBinding;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import app.syleren.ObserverAdapter;
import app.syleren.OwnerProvider;
import app.syleren.ViewBindings;
public final class BiometricFragment extends BaseFragment {
    public static final int STABILITY = 0;

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so it is null whenever the fragment
     * has no view.
     */
    public InvalidQrCodeBottomSheetBinding binding;
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first read must not race across threads;
     * it is read here only from lifecycle methods.
     */
    public final LazyValue viewModel$delegate;

    public BiometricFragment() {
        // Only the lazy factory is built here; no view model exists until the first getValue call.
        OwnerProvider ownerProvider = new OwnerProvider(4, this);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, ownerProvider, null, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkParameter(layoutInflater, StringLookup.lookup(1856));
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.pt_biometric_fragment, viewGroup, false);
        // id of the first required child that could not be found
        int missingId = R.id.iv_image;
        // Each level records the id it is about to look up before looking it up, so a null result
        // leaves missingId naming that exact view; e.g. if iv_image and ll_button_group exist but
        // mbtn_use_biometric_authentication does not, the fall-through reports that button. The
        // image and button group are checked but not kept in the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_image) != null) {
            missingId = R.id.ll_button_group;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
                missingId = R.id.mbtn_use_biometric_authentication;
                MaterialButton biometricButton =
                    (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_use_biometric_authentication);
                if (biometricButton != null) {
                    missingId = R.id.mbtn_use_password_only;
                    MaterialButton passwordOnlyButton =
                        (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_use_password_only);
                    if (passwordOnlyButton != null) {
                        missingId = R.id.tv_header;
                        TextView headerView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_header);
                        if (headerView != null) {
                            missingId = R.id.tv_message;
                            TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
                            if (messageView != null) {
                                // The cast requires the layout's top element to be a
                                // ConstraintLayout; any other root type throws ClassCastException
                                // here.
                                ConstraintLayout root = (ConstraintLayout) view;
                                this.binding = new InvalidQrCodeBottomSheetBinding(
                                    root, biometricButton, passwordOnlyButton, headerView, messageView, 0
                                );
                                Checks.checkValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/name form of missingId for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the old view tree be collected while the fragment object
        // stays alive, for example on the back stack.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // onCreateView has returned a view before this callback, so binding is expected to be set
        // here.
        InvalidQrCodeBottomSheetBinding binding0 = this.binding;
        Checks.checkNotNull(binding0);
        // The two click listeners share this fragment and differ only in their integer argument.
        BiometricClickListener biometricClickListener = new BiometricClickListener(this, 0);
        binding0.primaryButton.setOnClickListener(biometricClickListener);
        InvalidQrCodeBottomSheetBinding binding1 = this.binding;
        Checks.checkNotNull(binding1);
        BiometricClickListener biometricClickListener2 = new BiometricClickListener(this, 1);
        binding1.secondaryButton.setOnClickListener(biometricClickListener2);
        // Every observer is tied to the view lifecycle owner, so it is removed at onDestroyView
        // and is not added a second time when the view is recreated.
        MutableLiveData pendingEvents = getBiometricViewModel().pendingEvents;
        LifecycleOwner owner = getViewLifecycleOwner();
        BiometricFragmentCallback callback = new BiometricFragmentCallback(this, 0);
        pendingEvents.observe(owner, new ObserverAdapter(4, callback));
        MutableLiveData errorEvents = getBiometricViewModel().errorEvents;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        BiometricFragmentCallback callback1 = new BiometricFragmentCallback(this, 1);
        errorEvents.observe(owner1, new ObserverAdapter(4, callback1));
        MutableLiveData events = getBiometricViewModel().navigationEvents;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        BiometricFragmentCallback callback2 = new BiometricFragmentCallback(this, 2);
        events.observe(owner2, new ObserverAdapter(4, callback2));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same lazily created instance as getBiometricViewModel, so the base class and
        // this fragment share one view model.
        return getBiometricViewModel();
    }

    public final ViewModelState getBiometricViewModel() {
        // The first call creates the view model through the factory set up in the constructor;
        // later calls return that same object.
        return (ViewModelState) this.viewModel$delegate.getValue();
    }
}
