/*
 * Shows the camera error step of device onboarding in one of two states, chosen when the view is
 * created by whether the device has a camera. With a camera it explains a denied permission, keeps
 * the button group visible and wires the settings button. Without one it shows a warning and hides
 * the buttons. A StartActivityForResult launcher registered in the constructor sends its results
 * to CameraErrorResultCallback, and each state adds an observer to the host activity's lifecycle.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding;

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
import app.syleren.BackCallback;
import androidx.lifecycle.Lifecycle;
import app.syleren.ObserverWrapper;
import app.syleren.BaseSheetFragment;
import app.syleren.BluetoothErrorBinding;
import app.syleren.CameraErrorFragmentArgs;
import app.syleren.CameraPermissionErrorAction;
import app.syleren.Checks;
import app.syleren.ClassRefs;
import app.syleren.HostActivity;
import app.syleren.NavArgsLazy;
import app.syleren.OwnerProvider;
import app.syleren.CameraErrorResultCallback;
import app.syleren.UiExtensions;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.syleren.ViewBindings;

public final class CasDeviceOnboardingCameraErrorFragment extends BaseSheetFragment {
    public static final int STABLE;
    /**
     * Binding of the current view, assigned in onCreateView and cleared in onDestroyView; every
     * use first asserts it is non-null.
     */
    public BluetoothErrorBinding binding;
    public final NavArgsLazy detailsViewModel = new NavArgsLazy(ClassRefs.kotlinClass(CameraErrorFragmentArgs.class),
            new OwnerProvider(25, this));
    /**
     * Registered in the constructor, since the activity result API requires registration before
     * the fragment reaches the created state.
     */
    public final ActivityResultLauncher permissionLauncher;

    static {
        STABLE = 0;
    }

    public CasDeviceOnboardingCameraErrorFragment() {
        StartActivityForResult contract = new StartActivityForResult();
        permissionLauncher = registerForActivityResult(contract, new CameraErrorResultCallback(this));
    }

    /**
     * Sets the inherited isReady flag right after the superclass onCreate, before any view exists.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isReady = true;
    }

    /**
     * Inflates the layout unattached and looks up the image, button group, settings button, header
     * and message in that order; the first missing view ends the chain.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        Checks.checkNotNullParameter(inflater, StringLookup.get(106));
        View view = inflater.inflate(R.layout.pt_cas_device_onboarding_camera_error_fragment, group, false);
        // i tracks the id being looked up, so after a failed lookup it names the missing view.
        // With tv_header absent, for instance, the exception message ends with the name of
        // R.id.tv_header.
        int i = R.id.iv_image;
        ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
        if (view1 != null) {
            i = R.id.ll_button_group;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group);
            if (layout != null) {
                i = R.id.mbtn_settings;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_settings);
                if (button != null) {
                    i = R.id.tv_header;
                    TextView view2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_header);
                    if (view2 != null) {
                        i = R.id.tv_message;
                        TextView view3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
                        if (view3 != null) {
                            ConstraintLayout layout1;
                            binding = new BluetoothErrorBinding(layout1 = (ConstraintLayout) view, view1, layout, button, view2, view3, 1);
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
     * Clears the binding so the destroyed view is not kept, since the fragment itself may live on.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Both branches set the same five things: icon tint, icon, header color, header text and
     * message text. They differ in those values, in button-group visibility and in the observer
     * they register.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // With a camera, the screen uses the attention color and the hint icon together with the
        // permission-denied texts.
        if (UiExtensions.hasCamera(this)) {
            BluetoothErrorBinding errorBinding = binding;
            Checks.checkNotNull(errorBinding);
            int color = requireContext().getColor(R.color.nbf_attention_02);
            errorBinding.ivImage.setColorFilter(color);
            BluetoothErrorBinding errorBinding1 = binding;
            Checks.checkNotNull(errorBinding1);
            errorBinding1.ivImage.setImageResource(R.drawable.nbf_ic_standard_hint_circle_m);
            BluetoothErrorBinding errorBinding2 = binding;
            Checks.checkNotNull(errorBinding2);
            int color1 = requireContext().getColor(R.color.nbf_attention_02);
            errorBinding2.tvHeader.setTextColor(color1);
            BluetoothErrorBinding errorBinding3 = binding;
            Checks.checkNotNull(errorBinding3);
            String headline = getString(R.string.pt_camerapermissionerror_denied_headline);
            errorBinding3.tvHeader.setText(headline);
            BluetoothErrorBinding errorBinding5 = binding;
            Checks.checkNotNull(errorBinding5);
            String subline = getString(R.string.pt_camerapermissionerror_denied_subline);
            errorBinding5.tvMessage.setText(subline);
            BluetoothErrorBinding errorBinding7 = binding;
            Checks.checkNotNull(errorBinding7);
            View buttonGroup = errorBinding7.llButtonGroup;
            Checks.checkNotNullExpressionValue(buttonGroup, "llButtonGroup");
            // 0 is View.VISIBLE, so the group and its settings button show in this state.
            buttonGroup.setVisibility(0);
            BluetoothErrorBinding errorBinding8 = binding;
            Checks.checkNotNull(errorBinding8);
            ActionClickListener listener = new ActionClickListener(17, this);
            errorBinding8.button.setOnClickListener(listener);
            // The observer goes on the host activity's lifecycle, not the view's; with no host
            // activity or no lifecycle, nothing is registered.
            HostActivity activity = getHostActivity();
            if (activity != null) {
                Lifecycle lifecycle = activity.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.addObserver(new ObserverWrapper(new CameraPermissionErrorAction(this, 0)));
                }
            }
        } else {
            // Without a camera, the screen uses the alert color and the warning icon together with
            // the no-camera texts.
            BluetoothErrorBinding errorBinding = binding;
            Checks.checkNotNull(errorBinding);
            int color = requireContext().getColor(R.color.nbf_alert_02);
            errorBinding.ivImage.setColorFilter(color);
            BluetoothErrorBinding errorBinding1 = binding;
            Checks.checkNotNull(errorBinding1);
            errorBinding1.ivImage.setImageResource(R.drawable.nbf_ic_warning_m);
            BluetoothErrorBinding errorBinding2 = binding;
            Checks.checkNotNull(errorBinding2);
            int color1 = requireContext().getColor(R.color.nbf_alert_02);
            errorBinding2.tvHeader.setTextColor(color1);
            BluetoothErrorBinding errorBinding3 = binding;
            Checks.checkNotNull(errorBinding3);
            String headline = getString(R.string.pt_camerapermissionerror_nocamera_headline);
            errorBinding3.tvHeader.setText(headline);
            BluetoothErrorBinding errorBinding5 = binding;
            Checks.checkNotNull(errorBinding5);
            String subline = getString(R.string.pt_camerapermissionerror_nocamera_subline);
            errorBinding5.tvMessage.setText(subline);
            BluetoothErrorBinding errorBinding7 = binding;
            Checks.checkNotNull(errorBinding7);
            View buttonGroup = errorBinding7.llButtonGroup;
            Checks.checkNotNullExpressionValue(buttonGroup, "llButtonGroup");
            // 8 is View.GONE, so the button group takes no space, and its button gets no listener
            // in this branch.
            buttonGroup.setVisibility(8);
            HostActivity activity = getHostActivity();
            if (activity != null) {
                Lifecycle lifecycle = activity.getLifecycle();
                if (lifecycle != null) {
                    // Same registration as in the other branch, but CameraPermissionErrorAction
                    // gets 1 instead of 0.
                    lifecycle.addObserver(new ObserverWrapper(new CameraPermissionErrorAction(this, 1)));
                }
            }
        }
    }

    /**
     * Cancel pops back to pt_cas_connection_settings_fragment, leaving it on the stack, and
     * reports the item handled; other items are passed to the superclass.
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
