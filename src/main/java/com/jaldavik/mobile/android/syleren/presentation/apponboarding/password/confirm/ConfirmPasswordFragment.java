/*
 * Shows the confirm-password onboarding screen. onCreateView inflates the layout, checks that each
 * required child view exists and keeps them in a BirthdayBinding. onViewCreated formats the header
 * title, attaches the confirm button listener, prepares the password field with a text watcher and
 * an editor-action listener, and observes navigation and pending events from the view model. The
 * view model is created lazily on first access, and the binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.confirm;

import androidx.lifecycle.MutableLiveData;


import app.syleren.ViewModelLazyFactory;
import app.syleren.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import android.os.Bundle;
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

import app.syleren.ActionClickListener;
import app.syleren.BaseFragment;
import app.syleren.BaseViewModel;
import app.syleren.BirthdayBinding;
import app.syleren.Checks;
import app.syleren.ConfirmPasswordCallback;
import app.syleren.ConfirmPasswordViewModel;
import app.syleren.UiExtensions;
import app.syleren.EditorActionListener;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import app.syleren.ObserverAdapter;
import app.syleren.OwnerProvider;
import app.syleren.SwitchTextWatcher;
import app.syleren.ViewBindings;
public final class ConfirmPasswordFragment extends BaseFragment {
    public static final int STABILITY = 0;

    /**
     * Non-null only while a view exists; onDestroyView resets it to null.
     */
    public BirthdayBinding binding;
    /**
     * Resolved without locking, so the first read must stay on a single thread; here it is read
     * only from lifecycle callbacks.
     */
    public final LazyValue viewModel$delegate;

    public ConfirmPasswordFragment() {
        // Builds the lazy factory now; the ConfirmPasswordViewModel is created on the first
        // getValue.
        OwnerProvider ownerProvider = new OwnerProvider(5, this);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, ownerProvider, null, 4));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkParameter(layoutInflater, StringLookup.lookup(2103));
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.pt_confirm_password_fragment, viewGroup, false);
        // id of the first required child that could not be found
        int missingId = R.id.ll_button_group;
        // missingId is updated before each lookup, so when a lookup fails it names that view; e.g.
        // if mbtn_confirm and set_password_edit exist but til_password does not, the error reports
        // til_password.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
            missingId = R.id.mbtn_confirm;
            MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_confirm);
            if (confirmButton != null) {
                missingId = R.id.set_password_edit;
                BirthdayEditText passwordEdit = (BirthdayEditText) ViewBindings.findChildViewById(view, R.id.set_password_edit);
                if (passwordEdit != null) {
                    missingId = R.id.til_password;
                    TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_password);
                    if (passwordLayout != null) {
                        missingId = R.id.tv_confirm_password_header;
                        TextView headerView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm_password_header);
                        if (headerView != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            // ll_button_group is checked for existence only and is not passed into
                            // the binding.
                            this.binding = new BirthdayBinding(root, confirmButton, passwordEdit, passwordLayout, headerView, 4);
                            Checks.checkValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the full resource name of missingId becomes part of
        // the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view tree while the fragment instance may live on.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        BirthdayBinding birthdayVar = this.binding;
        Checks.checkNotNull(birthdayVar);
        // The app name string fills the format argument of the title string before the header text
        // is set.
        String str1 = getString(R.string.pt_confirm_passwort_title, getString(R.string.pt_syleren_app));
        birthdayVar.headerView.setText(str1);
        BirthdayBinding birthdayVar1 = this.binding;
        Checks.checkNotNull(birthdayVar1);
        ActionClickListener actionClickListener = new ActionClickListener(7, this);
        birthdayVar1.actionButton.setOnClickListener(actionClickListener);
        BirthdayBinding birthdayVar2 = this.binding;
        Checks.checkNotNull(birthdayVar2);
        BirthdayEditText birthdayEditText = birthdayVar2.inputEdit;
        Checks.checkValue(birthdayEditText, "setPasswordEdit");
        // The field is configured before the watcher and action listener are added, so those are
        // attached to the configured view.
        UiExtensions.configurePasswordField(birthdayEditText);
        BirthdayBinding birthdayVar3 = this.binding;
        Checks.checkNotNull(birthdayVar3);
        TextView textView = birthdayVar3.inputEdit;
        Checks.checkValue(textView, "setPasswordEdit");
        // A fresh view is inflated each time, so the watcher is added once per view and never
        // stacks on an older one.
        textView.addTextChangedListener(new SwitchTextWatcher(0, this));
        BirthdayBinding birthdayVar4 = this.binding;
        Checks.checkNotNull(birthdayVar4);
        EditorActionListener editorActionListener = new EditorActionListener(this, 0);
        birthdayVar4.inputEdit.setOnEditorActionListener(editorActionListener);
        // Both reads of the delegate return the same view model; only the first read creates it.
        LazyValue delegate = this.viewModel$delegate;
        MutableLiveData events = ((ConfirmPasswordViewModel) delegate.getValue()).navigationEvent;
        LifecycleOwner owner = getViewLifecycleOwner();
        ConfirmPasswordCallback callback = new ConfirmPasswordCallback(this, 0);
        // Observing with the view lifecycle owner removes both observers when the view is
        // destroyed.
        events.observe(owner, new ObserverAdapter(5, callback));
        MutableLiveData pendingEvents = ((ConfirmPasswordViewModel) delegate.getValue()).pendingEvents;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        ConfirmPasswordCallback callback1 = new ConfirmPasswordCallback(this, 1);
        pendingEvents.observe(owner1, new ObserverAdapter(5, callback1));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the lazily created instance shared with the observers registered in
        // onViewCreated.
        return (ConfirmPasswordViewModel) this.viewModel$delegate.getValue();
    }
}
