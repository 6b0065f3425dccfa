/*
 * Shows the screen that follows a completed activation. onCreateView inflates the layout into a
 * CasMigrationIntroBinding, wrapping the activated-connection card in its own nested
 * LayoutBinding. onViewCreated sets the app-tour button's visibility from the lazily read
 * AppConfig settings, attaches click actions and back handling, and registers the view model as an
 * observer of the view lifecycle. It then subscribes to eight view model streams, each through an
 * ObserverAdapter that wraps an ActivationSuccessCallback built with a distinct index from 0 to 7.
 * The binding exists only between onCreateView and onDestroyView, so each use re-reads it and
 * checks it.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.success;

import androidx.lifecycle.Lifecycle;



import app.syleren.ObserverAdapter;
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

import app.syleren.ActivationClickListener;
import app.syleren.ActivationSuccessCallback;
import app.syleren.ActivationSuccessViewModel;
import app.syleren.AppConfig;
import app.syleren.ArgsHolder;
import app.syleren.BackCallback;
import app.syleren.BaseSheetFragment;
import app.syleren.CasMigrationIntroBinding;
import app.syleren.Checks;
import app.syleren.FragmentObserver;
import app.syleren.HostActivity;
import app.syleren.LayoutBinding;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ObserverWrapper;
import app.syleren.ProviderSlot;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

public final class ActivationSuccessFragment extends BaseSheetFragment {
    public static final int DEFAULT_VALUE;
    public CasMigrationIntroBinding binding;

    /**
     * Created on the first getValue without locking, so its first access must stay on a single
     * thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(11, this), null, 23));

    /**
     * Unlike the view model, this value is initialised under a lock (SYNCHRONIZED); every read
     * casts it to AppConfig.
     */
    public final Lazy activationState = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSlot(this, 19));

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is cleared on every creation, including re-creation from saved state;
        // PasswordAuthenticationFragment sets the same flag to true instead.
        isReady = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.get(27));
        View root = inflater.inflate(R.layout.pt_activation_success_fragment, container, false);
        String str = "Missing required view with ID: ";
        // i tracks the ID currently being looked up. For example, if tv_device_id is absent, the
        // exception names R.id.tv_device_id.
        int i = R.id.iv_image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_image);
        if (image != null) {
            i = R.id.ll_button_group;
            LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_button_group);
            if (buttonGroup != null) {
                i = R.id.mbtn_app_tour;
                MaterialButton appTourButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.mbtn_app_tour);
                if (appTourButton != null) {
                    i = R.id.mbtn_finish;
                    MaterialButton finishButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.mbtn_finish);
                    if (finishButton != null) {
                        i = R.id.mcv_activated_connection;
                        View activatedConnectionView = ViewBindings.findChildViewById(root, R.id.mcv_activated_connection);
                        if (activatedConnectionView != null) {
                            // The card is a nested layout, so it is found as a plain View and
                            // wrapped in its own LayoutBinding rather than cast.
                            LayoutBinding mcvActivatedConnection = LayoutBinding.bind(activatedConnectionView);
                            i = R.id.tv_device_id;
                            TextView deviceId = (TextView) ViewBindings.findChildViewById(root, R.id.tv_device_id);
                            if (deviceId != null) {
                                // Assigned before the root is returned so that onViewCreated can
                                // read it.
                                ConstraintLayout constraintLayout = (this.binding = new CasMigrationIntroBinding((ConstraintLayout) root, image, buttonGroup, appTourButton,
                                        finishButton, mcvActivatedConnection, deviceId, 6)).getRoot();
                                Checks.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(str.concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references; binding stays null until the next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CasMigrationIntroBinding casMigrationIntroBinding = this.binding;
        Checks.checkNotNull(casMigrationIntroBinding);
        // firstButton holds the app tour button and secondButton the finish button, matching the
        // order the buttons were passed to the binding constructor.
        View materialButton = (MaterialButton) casMigrationIntroBinding.firstButton;
        Checks.checkNotNullExpressionValue(materialButton, "mbtnAppTour");
        // 0 is View.VISIBLE and 8 is View.GONE. With appTourEnabled false the button is removed
        // from the layout, not just made invisible.
        materialButton.setVisibility(((AppConfig) this.activationState.getValue()).getSettings().appTourEnabled ? 0 : 8);
        CasMigrationIntroBinding casMigrationIntroBinding2 = this.binding;
        Checks.checkNotNull(casMigrationIntroBinding2);
        ((MaterialButton) casMigrationIntroBinding2.firstButton).setOnClickListener(new ActivationClickListener(this, 0));
        CasMigrationIntroBinding casMigrationIntroBinding3 = this.binding;
        Checks.checkNotNull(casMigrationIntroBinding3);
        ((MaterialButton) casMigrationIntroBinding3.secondButton).setOnClickListener(new ActivationClickListener(this, 1));
        // Registered with the view lifecycle owner, so this back callback is dropped together with
        // the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new FragmentObserver(this, 15));
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        lifecycleOwner.getLifecycle();
        // The view model receives this view lifecycle's events, and androidx replays the states
        // already reached when it is added. It is attached before any stream is observed.
        lifecycleOwner.getLifecycle().addObserver(getViewModel());
        // Each subscription uses the view lifecycle owner, so it detaches with the view; the
        // callbacks differ only by their index argument.
        getViewModel().connectionState.observe(getViewLifecycleOwner(), new ObserverAdapter(24, new ActivationSuccessCallback(this, 1)));
        getViewModel().finishEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(24, new ActivationSuccessCallback(this, 2)));
        getViewModel().appTourEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(24, new ActivationSuccessCallback(this, 3)));
        getViewModel().errorEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(24, new ActivationSuccessCallback(this, 4)));
        getViewModel().institutionState.observe(getViewLifecycleOwner(), new ObserverAdapter(24, new ActivationSuccessCallback(this, 5)));
        getViewModel().connectionNameState.observe(getViewLifecycleOwner(), new ObserverAdapter(24, new ActivationSuccessCallback(this, 6)));
        getViewModel().deviceIdState.observe(getViewLifecycleOwner(), new ObserverAdapter(24, new ActivationSuccessCallback(this, 7)));
        // A second back callback through the host activity is added only when both the host and
        // its lifecycle exist.
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            Lifecycle lifecycle = hostActivity.getLifecycle();
            if (lifecycle != null) {
                // Unlike the other registrations, this observer is bound to the activity's
                // lifecycle rather than the view's.
                lifecycle.addObserver(new ObserverWrapper(new BackCallback(4, this)));
            }
        }
        // Subscribed last, after the activity-lifecycle observer is in place, with callback index
        // 0.
        getViewModel().navigationEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(24, new ActivationSuccessCallback(this, 0)));
    }

    public final ActivationSuccessViewModel getViewModel() {
        // Creates the view model on the first call and reuses that instance afterwards.
        return (ActivationSuccessViewModel) this.viewModel.getValue();
    }
}
