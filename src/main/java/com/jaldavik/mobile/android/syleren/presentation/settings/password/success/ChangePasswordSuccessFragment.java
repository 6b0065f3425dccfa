/*
 * Shows the confirmation screen after a password change, with a finish button, a confirm switch, a
 * message and a title. onCreateView looks up those views in order and fails with the name of the
 * first one missing. onViewCreated registers back handling in two places: a dispatcher callback
 * tied to the view lifecycle, and an observer on the activity lifecycle. It also wires the button
 * and switch and shows messages from the view model. onCreate resets the initialized flag before
 * any view exists.
 */
package com.jaldavik.mobile.android.syleren.presentation.settings.password.success;


import app.syleren.ArgsHolder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.jaldavik.mobile.android.bwpushtan.R;

import androidx.lifecycle.Lifecycle;
import app.syleren.BackCallback;
import app.syleren.BaseFragment;
import app.syleren.PasswordSuccessBinding;
import app.syleren.PasswordSuccessViewModel;
import app.syleren.CheckedChangeListener;
import app.syleren.ClickAction;
import app.syleren.DiModuleFunction;
import app.syleren.FragmentObserver;
import app.syleren.LazyKt;
import app.syleren.ObserverAdapter;
import app.syleren.ObserverWrapper;
import kotlin.Lazy;
import app.syleren.ViewBindings;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ViewModelLazyFactory;

import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyKt;
public final class ChangePasswordSuccessFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    public PasswordSuccessBinding binding;

    /** Set again on every creation; a fragment restored from saved state starts uninitialized. */
    public boolean initialized;

    /**
     * Lazy without locking; the view model is created on the first viewModel.getValue call and
     * must be read on the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(17, this), null, 29));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initialized = false;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        View view = inflater.inflate(R.layout.pt_change_password_success_fragment, container, false);
        // Starts with the button group; each later assignment names the next view, so a failed
        // lookup reports exactly which ID is missing.
        int missingId = R.id.ll_button_group;
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
            missingId = R.id.mbtn_finish;
            MaterialButton finishButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_finish);
            if (finishButton != null) {
                missingId = R.id.sc_confirm;
                MaterialSwitch confirmSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, R.id.sc_confirm);
                if (confirmSwitch != null) {
                    missingId = R.id.tv_message;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
                    if (messageView != null) {
                        missingId = R.id.tv_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (titleView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // The button group is checked for presence but not stored in the
                            // binding.
                            binding = new PasswordSuccessBinding(root, finishButton, confirmSwitch,
                                    messageView, titleView, 0);

                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears view references with the view; callbacks that still reach binding after this
        // throw NullPointerException.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Bound to getViewLifecycleOwner, so the callback is removed when the view is destroyed
        // and added again when the view is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new FragmentObserver(this, 17));

        binding.continueButton.setOnClickListener(new ClickAction(9, this));
        binding.confirmSwitch.setOnCheckedChangeListener(new CheckedChangeListener(3, this));

        ((PasswordSuccessViewModel) viewModel.getValue()).message.observe(getViewLifecycleOwner(),
                new ObserverAdapter(0, new DiModuleFunction(25, this)));

        var activity = getActivity();
        // Without an activity or lifecycle the second back handler is skipped and only the one
        // registered above stays active.
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            if (lifecycle != null) {
                // Unlike the dispatcher callback, this observer is attached to the activity
                // lifecycle, which outlives the fragment's view.
                lifecycle.addObserver(new ObserverWrapper(new BackCallback(9, this)));
            }
        }
    }
}
