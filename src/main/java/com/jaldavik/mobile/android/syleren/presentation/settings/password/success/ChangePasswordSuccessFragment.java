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

import app.syleren.BackCallbackAdapter;
import app.syleren.BaseFragment;
import app.syleren.ChangePasswordSuccessBinding;
import app.syleren.ChangePasswordSuccessViewModel;
import app.syleren.CheckedChangeListener;
import app.syleren.ClickAction;
import app.syleren.FragmentAction;
import app.syleren.FragmentBackCallback;
import app.syleren.FragmentCallback;
import app.syleren.LazyKt;
import app.syleren.ObserverWrapper;
import kotlin.Lazy;
import app.syleren.ViewBindings;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ViewModelLazyFactory;

import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyKt;
/**
 * Final screen of the password change, with a finish button and a confirmation switch.
 */
public final class ChangePasswordSuccessFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    public ChangePasswordSuccessBinding binding;

    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(17, this), null, 29));

    @Override
    public final void B(Bundle bundle) {
        super.B(bundle);
        // Clears initialized every time the fragment is created, so a fragment restored from saved
        // state starts uninitialized again.
        initialized = false;
    }

    @Override
    public final View C(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        // missingId follows the view being looked up so the thrown error names the first absent
        // view.
        View view = inflater.inflate(R.layout.pt_change_password_success_fragment, container, false);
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
                            binding = new ChangePasswordSuccessBinding(root, finishButton, confirmSwitch,
                                    messageView, titleView, 0);

                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when a required view is absent; no binding is created.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void E() {
        d1 = true;
        // binding is null until the view is created again.
        binding = null;
    }

    @Override
    public final void N(View view, Bundle bundle) {
        super.N(view, bundle);

        // This back callback is registered on every view creation, with no initialized guard
        // unlike the create screen.
        R().i().a(s(), new FragmentBackCallback(this, 17));

        binding.finishButton.setOnClickListener(new ClickAction(9, this));
        binding.confirmSwitch.setOnCheckedChangeListener(new CheckedChangeListener(3, this));

        ((ChangePasswordSuccessViewModel) viewModel.getValue()).finishEvent.e(s(),
                new ObserverWrapper(0, new FragmentAction(25, this)));

        var activity = k();
        // Without an activity or dispatcher the second back handler is skipped and only the one
        // registered above stays active.
        if (activity != null) {
            var dispatcher = activity.Z;
            if (dispatcher != null) {
                dispatcher.a(new BackCallbackAdapter(new FragmentCallback(9, this)));
            }
        }
    }
}
