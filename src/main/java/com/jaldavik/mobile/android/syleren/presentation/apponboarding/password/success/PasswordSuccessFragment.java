/*
 * Builds the final password-setup screen: it inflates the layout, binds the required views, sets
 * the header with the app name, and wires the continue button, the confirm switch and the view
 * model's message stream. A back-press callback is registered for the view's lifetime, and one
 * more observer is added to the host activity's own lifecycle. The binding is only valid between
 * onCreateView and onDestroyView. The view model is created on first access and reused.
 */
package com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.success;






import app.syleren.ArgsHolder;
import app.syleren.ViewModelLazyFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.syleren.ObserverAdapter;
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

import guard.StringLookup;

import app.syleren.ActionClickListener;
import app.syleren.BaseFragment;
import app.syleren.Checks;
import app.syleren.CheckedChangeListener;
import app.syleren.DiModuleFunction;
import app.syleren.FragmentObserver;
import app.syleren.HostActivity;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.Lifecycle;
import app.syleren.ObserverWrapper;
import app.syleren.PasswordSuccessBinding;
import app.syleren.PasswordSuccessViewModel;
import app.syleren.SwitchTask;
import app.syleren.ViewBindings;
/**
 * Success screen of the password setup.
 */
public final class PasswordSuccessFragment extends BaseFragment {
    /**
     * Data binding
     */
    public PasswordSuccessBinding binding;
    /**
     * Lazily created view model of this screen
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(8, this), null, 7));

    /**
     * This uses the same chained lookup as the other screens: id always holds the view being
     * looked up, so the exception names the first missing one. For example, with sc_confirm
     * absent, the continue button is found, id becomes R.id.sc_confirm and the throw reports that
     * name.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.get(1498));
        View view = inflater.inflate(R.layout.pt_password_success_fragment, container, false);
        int id = R.id.ll_button_group;
        // The button group is only checked for presence; it is not passed into the binding.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
            id = R.id.mbtn_continue;
            MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_continue);
            if (continueButton != null) {
                id = R.id.sc_confirm;
                MaterialSwitch confirmSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, R.id.sc_confirm);
                if (confirmSwitch != null) {
                    id = R.id.tv_header;
                    TextView headerView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_header);
                    if (headerView != null) {
                        id = R.id.tv_message;
                        TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
                        if (messageView != null) {
                            // The root must be a ConstraintLayout, or the cast throws.
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new PasswordSuccessBinding(root, continueButton, confirmSwitch, headerView, messageView, 1);
                            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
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
        // Releases the view references; the fragment instance can outlive its view.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Registered with the view lifecycle owner, so the dispatcher drops the callback once this
        // view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new FragmentObserver(this, 2));

        PasswordSuccessBinding passwordSuccessBinding = binding;
        Checks.checkNotNull(passwordSuccessBinding);
        // The header resource is a format string filled with the app name string.
        String string = getString(R.string.pt_password_success_header, getString(R.string.pt_syleren_app));
        passwordSuccessBinding.headerView.setText(string);

        PasswordSuccessBinding passwordSuccessBinding1 = binding;
        Checks.checkNotNull(passwordSuccessBinding1);
        ActionClickListener actionClickListener = new ActionClickListener(10, this);
        // Click and switch listeners are set on every new view, because the old view and its
        // listeners are gone after onDestroyView.
        passwordSuccessBinding1.continueButton.setOnClickListener(actionClickListener);

        PasswordSuccessBinding passwordSuccessBinding2 = binding;
        Checks.checkNotNull(passwordSuccessBinding2);
        CheckedChangeListener checkedChangeListener = new CheckedChangeListener(1, this);
        passwordSuccessBinding2.confirmSwitch.setOnCheckedChangeListener(checkedChangeListener);

        // Despite the local name, this is the view model's message LiveData; observing with the
        // view lifecycle owner removes the observer together with the view.
        LiveData saved = ((PasswordSuccessViewModel) viewModel.getValue()).message;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final DiModuleFunction diModuleFunction = new DiModuleFunction(4, this);
        saved.observe(viewLifecycleOwner, new ObserverAdapter(8, diModuleFunction));

        HostActivity hostActivity = getHostActivity();
        // The host activity and its lifecycle are both null-checked; if either is null, no
        // observer is added.
        if (hostActivity != null) {
            Lifecycle observerRegistry = hostActivity.getLifecycle();
            if (observerRegistry != null) {
                // This observer goes on the activity lifecycle, not the view lifecycle, so it
                // stays registered after this view is destroyed, and every run of onViewCreated
                // adds one more.
                observerRegistry.addObserver(new ObserverWrapper(new SwitchTask(8, this)));
            }
        }
    }
}
