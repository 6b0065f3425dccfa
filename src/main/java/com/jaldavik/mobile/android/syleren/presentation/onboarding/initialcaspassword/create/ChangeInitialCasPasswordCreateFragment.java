/*
 * Runs the screen where the user creates the initial CAS password. onCreateView resolves nine
 * required views into a ChangeInitialCasPasswordCreateFragmentBinding, and onViewCreated wires
 * back handling, the password field, the more-info link and the continue button. It also observes
 * saveSuccess, saveError, requirementsState and errorState on ChangeInitialCasPasswordViewModel.
 * The field's current text is handed to the view model once before the requirement and error
 * observers are attached, and setRequirementColor recolors one requirement label depending on
 * whether that requirement is met. As on the confirm screen, the binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.initialcaspassword.create;

import androidx.lifecycle.Lifecycle;


import app.syleren.ObserverAdapter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.bwpushtan.R;

import app.guard.BirthdayEditText;
import guard.StringLookup;

import app.syleren.BaseFragment;
import app.syleren.ChangeInitialCasPasswordCreateFragmentBinding;
import app.syleren.ChangeInitialCasPasswordViewModel;
import app.syleren.Checks;
import app.syleren.CreateClickListener;
import app.syleren.CreateObserver;
import app.syleren.EditorActionListener;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.FragmentObserver;
import app.syleren.HostActivity;
import app.syleren.UiExtensions;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ObserverWrapper;
import app.syleren.SwitchTask;
import app.syleren.SwitchTextWatcher;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

public final class ChangeInitialCasPasswordCreateFragment extends BaseFragment {
    public static final int CLASS_ID;
    /**
     * Set in onCreateView and cleared in onDestroyView; every use in onViewCreated re-reads it and
     * checks it for null.
     */
    public ChangeInitialCasPasswordCreateFragmentBinding binding;
    /**
     * Created lazily without locking on the first getValue call, which reaches the factory
     * captured in the constructor.
     */
    public final Lazy viewModel;

    static {
        CLASS_ID = 0;
    }

    public ChangeInitialCasPasswordCreateFragment() {
        FragmentArgumentsProvider fragmentArgumentsProvider = new FragmentArgumentsProvider(28, this);
        ViewModelLazyFactory initializer = new ViewModelLazyFactory(this, fragmentArgumentsProvider, null, 10);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /**
     * Casts the lazily held value; the first call creates the view model.
     */
    public final ChangeInitialCasPasswordViewModel getCasPasswordViewModel() {
        return (ChangeInitialCasPasswordViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.get(133));
        // Not attached to container, because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.pt_change_initial_cas_password_create_fragment, container, false);
        // id of the view looked up last, named in the error if it is missing
        int id = R.id.ll_button_group;
        // Each lookup sets id first, so a failure names the exact view that is missing;
        // ll_button_group is only checked for presence.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
            id = R.id.mbtn_continue;
            MaterialButton mbtnContinue = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_continue);
            if (mbtnContinue != null) {
                id = R.id.set_cas_password;
                BirthdayEditText setCasPassword = (BirthdayEditText) ViewBindings.findChildViewById(view, R.id.set_cas_password);
                if (setCasPassword != null) {
                    id = R.id.til_cas_password;
                    TextInputLayout tilCasPassword = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_cas_password);
                    if (tilCasPassword != null) {
                        id = R.id.tv_more_info;
                        TextView tvMoreInfo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_more_info);
                        if (tvMoreInfo != null) {
                            id = R.id.tv_requirement_count;
                            TextView tvRequirementCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_requirement_count);
                            if (tvRequirementCount != null) {
                                id = R.id.tv_requirement_lowercase;
                                TextView tvRequirementLowercase = (TextView) ViewBindings.findChildViewById(view, R.id.tv_requirement_lowercase);
                                if (tvRequirementLowercase != null) {
                                    id = R.id.tv_requirement_number;
                                    TextView tvRequirementNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_requirement_number);
                                    if (tvRequirementNumber != null) {
                                        id = R.id.tv_requirement_uppercase;
                                        TextView tvRequirementUppercase = (TextView) ViewBindings.findChildViewById(view, R.id.tv_requirement_uppercase);
                                        if (tvRequirementUppercase != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                            // Stores eight child views in the order the binding's
                                            // constructor takes them, with the root view first and
                                            // the pass-through 0 last.
                                            this.binding = new ChangeInitialCasPasswordCreateFragmentBinding(constraintLayout, mbtnContinue,
                                                    setCasPassword, tilCasPassword, tvMoreInfo, tvRequirementCount,
                                                    tvRequirementLowercase, tvRequirementNumber, tvRequirementUppercase, 0);
                                            Checks.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                            return constraintLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached if any of the nine lookups returns null; for example, a missing
        // tv_requirement_number leaves id at R.id.tv_requirement_number, and that name appears in
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment no longer holds the destroyed hierarchy.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle owner, so the dispatcher enables the callback only while the
        // view is started and removes it automatically when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new FragmentObserver(this, 11));
        ChangeInitialCasPasswordCreateFragmentBinding changeInitialCasPasswordCreateFragmentBinding = this.binding;
        Checks.checkNotNull(changeInitialCasPasswordCreateFragmentBinding);
        BirthdayEditText setCasPassword = changeInitialCasPasswordCreateFragmentBinding.setCasPassword;
        Checks.checkNotNullExpressionValue(setCasPassword, "setCasPassword");
        // Unlike the confirm screens, no input filters are set here, so the field's length and
        // characters are limited only by the layout and by configure.
        UiExtensions.configure(setCasPassword);
        ChangeInitialCasPasswordCreateFragmentBinding changeInitialCasPasswordCreateFragmentBinding2 = this.binding;
        Checks.checkNotNull(changeInitialCasPasswordCreateFragmentBinding2);
        TextView textView = changeInitialCasPasswordCreateFragmentBinding2.setCasPassword;
        Checks.checkNotNullExpressionValue(textView, "setCasPassword");
        // Every later edit reaches the fragment through this watcher, while the initial content is
        // submitted separately below.
        textView.addTextChangedListener(new SwitchTextWatcher(8, this));
        ChangeInitialCasPasswordCreateFragmentBinding changeInitialCasPasswordCreateFragmentBinding3 = this.binding;
        Checks.checkNotNull(changeInitialCasPasswordCreateFragmentBinding3);
        // Handles the keyboard action key on the password field.
        changeInitialCasPasswordCreateFragmentBinding3.setCasPassword.setOnEditorActionListener(new EditorActionListener(this, 6));
        ChangeInitialCasPasswordCreateFragmentBinding changeInitialCasPasswordCreateFragmentBinding4 = this.binding;
        Checks.checkNotNull(changeInitialCasPasswordCreateFragmentBinding4);
        changeInitialCasPasswordCreateFragmentBinding4.tvMoreInfo.setOnClickListener(new CreateClickListener(this, 0));
        // Both save observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and do not outlive the binding.
        getCasPasswordViewModel().saveSuccess.observe(getViewLifecycleOwner(), new ObserverAdapter(11, new CreateObserver(this, 0)));
        getCasPasswordViewModel().saveError.observe(getViewLifecycleOwner(), new ObserverAdapter(11, new CreateObserver(this, 1)));
        ChangeInitialCasPasswordViewModel casPasswordViewModel = getCasPasswordViewModel();
        ChangeInitialCasPasswordCreateFragmentBinding changeInitialCasPasswordCreateFragmentBinding5 = this.binding;
        Checks.checkNotNull(changeInitialCasPasswordCreateFragmentBinding5);
        // getText returns the field's Editable at this moment, before the user has typed anything
        // on this view.
        Editable text = changeInitialCasPasswordCreateFragmentBinding5.setCasPassword.getText();
        Checks.checkNotNullExpressionValue(text, "getText(...)");
        // Submits the current content once, so the view model gets a value for the requirement
        // checks even if the field is never edited.
        casPasswordViewModel.submitPassword(text);
        // Observed after the initial submit; LiveData delivers the latest value once the view
        // lifecycle becomes active, so these observers start from the state set by that submit.
        getCasPasswordViewModel().requirementsState.observe(getViewLifecycleOwner(), new ObserverAdapter(11, new CreateObserver(this, 2)));
        getCasPasswordViewModel().errorState.observe(getViewLifecycleOwner(), new ObserverAdapter(11, new CreateObserver(this, 3)));
        ChangeInitialCasPasswordCreateFragmentBinding changeInitialCasPasswordCreateFragmentBinding6 = this.binding;
        Checks.checkNotNull(changeInitialCasPasswordCreateFragmentBinding6);
        // The continue listener is attached last, after all observers are set up.
        changeInitialCasPasswordCreateFragmentBinding6.mbtnContinue.setOnClickListener(new CreateClickListener(this, 1));
        // A second back callback is registered on the host activity's lifecycle, without a
        // lifecycle owner, and only if the host and lifecycle exist.
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            Lifecycle lifecycle = hostActivity.getLifecycle();
            if (lifecycle != null) {
                // Registered on the activity's lifecycle rather than the view's, so this observer
                // is not tied to the fragment's view teardown.
                lifecycle.addObserver(new ObserverWrapper(new SwitchTask(26, this)));
            }
        }
    }

    /**
     * Does nothing when valid is null and leaves the label's current color. True picks
     * nbf_success_02 and false picks nbf_readable_02, resolved without a theme because the second
     * argument is null.
     */
    public final void setRequirementColor(Boolean valid, TextView view) {
        if (valid != null) {
            int color = getResources().getColor(valid.booleanValue() ? R.color.nbf_success_02 : R.color.nbf_readable_02, null);
            view.setTextColor(color);
            Drawable[] compoundDrawables = view.getCompoundDrawables();
            Checks.checkNotNullExpressionValue(compoundDrawables, "getCompoundDrawables(...)");
            // getCompoundDrawables always returns four slots (left, top, right, bottom); empty
            // slots are null and skipped. SRC_IN keeps each icon's shape and alpha but fills it
            // with the same color as the text.
            for (Drawable compoundDrawable : compoundDrawables) {
                if (compoundDrawable != null) {
                    compoundDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                }
            }
        }
    }
}
