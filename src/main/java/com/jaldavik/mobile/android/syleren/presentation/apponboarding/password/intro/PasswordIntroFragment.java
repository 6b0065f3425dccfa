/*
 * Builds the first password-setup screen: it inflates the layout, binds the required child views,
 * fills the header with the app name, and wires the continue button and two view-model streams.
 * The binding exists only between onCreateView and onDestroyView, so onViewCreated reads it after
 * creation and asserts it is non-null. The view model is created on its first getValue and reused
 * after that. Its message and navigation LiveData are observed through callbacks, and
 * updateMessage writes into the same message LiveData.
 */
package com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.intro;







import app.syleren.ArgsHolder;
import app.syleren.ViewModelLazyFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import app.syleren.ObserverAdapter;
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
import app.syleren.BaseFragment;
import app.syleren.BaseViewModel;
import app.syleren.Checks;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.PasswordIntroBinding;
import app.syleren.PasswordIntroCallback;
import app.syleren.PasswordIntroViewModel;
import app.syleren.ViewBindings;
/**
 * Introduction screen of the password setup.
 * <p>
 * Shows a message to the user, who can continue or leave the screen.
 */
public final class PasswordIntroFragment extends BaseFragment {
    /**
     * Data binding
     */
    public PasswordIntroBinding binding;
    /**
     * Lazily created view model of this screen
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(7, this), null, 6));

    /**
     * Each required child is looked up in turn, and id is set before each lookup, so a missing
     * view makes the exception name exactly that view. For example, if tv_message is absent, id is
     * left at R.id.tv_message and the thrown text is the prefix plus that resource name.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.get(2784));
        // attachToRoot is false: container only supplies layout parameters, and the fragment
        // framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.pt_password_intro_fragment, container, false);
        int id = R.id.iv_image;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
        if (ivImage != null) {
            id = R.id.ll_button_group;
            LinearLayout llButtonGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group);
            if (llButtonGroup != null) {
                id = R.id.mbtn_continue;
                MaterialButton mbtnContinue = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_continue);
                if (mbtnContinue != null) {
                    id = R.id.tv_header;
                    TextView tvHeader = (TextView) ViewBindings.findChildViewById(view, R.id.tv_header);
                    if (tvHeader != null) {
                        id = R.id.tv_message;
                        TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
                        if (tvMessage != null) {
                            // The layout root must be a ConstraintLayout; any other root type
                            // fails here with a ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new PasswordIntroBinding(root, ivImage, llButtonGroup, mbtnContinue, tvHeader, tvMessage, 9);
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
        // Drops the view references because the fragment can outlive its view; any binding read
        // before the next onCreateView meets null.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        PasswordIntroBinding passwordIntroBinding = binding;
        Checks.checkNotNull(passwordIntroBinding);
        // The header resource is a format string whose argument is the app name string.
        String string = getString(R.string.pt_password_intro_header, getString(R.string.pt_syleren_app));
        passwordIntroBinding.tvHeader.setText(string);

        PasswordIntroBinding passwordIntroBinding1 = binding;
        Checks.checkNotNull(passwordIntroBinding1);
        // Listeners are set again on every new view, because the previous button went away with
        // the old view.
        ActionClickListener actionClickListener = new ActionClickListener(9, this);
        passwordIntroBinding1.mbtnContinue.setOnClickListener(actionClickListener);

        // Observing with the view lifecycle owner, not the fragment, detaches the observer when
        // the view is destroyed, so re-created views do not stack observers.
        LiveData message = ((PasswordIntroViewModel) viewModel.getValue()).message;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final PasswordIntroCallback callback = new PasswordIntroCallback(this, 0);
        message.observe(viewLifecycleOwner, new ObserverAdapter(7, callback));

        MutableLiveData navigation = ((PasswordIntroViewModel) viewModel.getValue()).navigation;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        // Observed the same way as the message; this callback is built with 1 instead of 0.
        final PasswordIntroCallback callback2 = new PasswordIntroCallback(this, 1);
        navigation.observe(viewLifecycleOwner1, new ObserverAdapter(7, callback2));
    }

    /**
     * Both conditions must hold for the biometric text; available but disabled, or enabled but
     * unavailable, both pick the plain message. The view model comes from the same lazy, so this
     * writes the LiveData that onViewCreated observes.
     */
    @Override
    public final void updateMessage() {
        PasswordIntroViewModel passwordIntroViewModel = (PasswordIntroViewModel) viewModel.getValue();
        if (passwordIntroViewModel.biometric.isAvailable() && passwordIntroViewModel.biometric.isEnabled()) {
            BaseViewModel.setMessage(passwordIntroViewModel.message, R.string.pt_password_intro_message_biometric);
        } else {
            BaseViewModel.setMessage(passwordIntroViewModel.message, R.string.pt_password_intro_message);
        }
    }
}
