/*
 * Shows a card number entry screen backed by an AnswerTwoCompanion view model that is created
 * lazily. onCreateView inflates the layout and keeps the looked-up child views in a
 * BirthdayBinding, and onDestroyView clears that binding. onViewCreated observes the view model's
 * navigationEvents and liveState through ResultHandler instances tagged 0 and 1. It also wires the
 * field's text watcher and editor action, plus the continue button and root clicks, to handlers
 * built with this fragment. Code that reads binding in onViewCreated relies on onCreateView having
 * set it first.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.security.cardnumber;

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

import androidx.lifecycle.LiveData;
import app.syleren.AnswerTwoCompanion;
import app.syleren.ArgsHolder;
import androidx.lifecycle.LifecycleOwner;
import app.syleren.BaseFragment;
import app.syleren.BirthdayBinding;
import app.syleren.Checks;
import app.syleren.ClickHandler;
import androidx.lifecycle.MutableLiveData;
import app.syleren.EditorActionListener;
import app.syleren.ResultHandler;
import app.syleren.ViewBindings;
import app.syleren.SwitchTextWatcher;
import app.syleren.LazyKt;
import kotlin.Lazy;
import app.syleren.BuildersKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ViewModelLazyFactory;
import app.syleren.ObserverAdapter;

import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyKt;
public final class EnterCardNumberFragment extends BaseFragment {
    /**
     * Holds the views only between onCreateView and onDestroyView. It is nulled when the view is
     * destroyed so the fragment does not keep a dead view tree alive.
     */
    public BirthdayBinding binding;
    /**
     * LazyThreadSafetyMode.NONE builds the view model on the first getValue call without locking.
     * That is sound only while it is first read on one thread, as the main-thread lifecycle
     * callbacks here are.
     */
    public final Lazy viewModel;

    public EnterCardNumberFragment() {
        ArgsHolder argsHolder = new ArgsHolder(6, this);
        // Only the lazy holder is set up here. The view model itself is not built until getValue
        // runs in onViewCreated.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, argsHolder, null, 18));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameterNotNull(inflater, StringLookup.get(419));
        View inflate = inflater.inflate(R.layout.pt_enter_card_number_fragment, container, false);
        // i tracks the ID currently being looked up, so the exception at the end names the first
        // view that was not found. For example, if mbtn_continue is absent, the nested checks fall
        // through with i equal to R.id.mbtn_continue.
        int i = R.id.ll_button_group;
        // ll_button_group must exist for the screen to build, but it is not passed into the
        // binding.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_button_group);
        if (linearLayout != null) {
            i = R.id.mbtn_continue;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_continue);
            if (materialButton != null) {
                i = R.id.set_card_number;
                BirthdayEditText birthdayEditText = (BirthdayEditText) ViewBindings.findChildViewById(inflate, R.id.set_card_number);
                if (birthdayEditText != null) {
                    i = R.id.til_card_number;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.til_card_number);
                    if (textInputLayout != null) {
                        i = R.id.tv_card_header;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_card_header);
                        if (textView != null) {
                            // The inflated root itself must be a ConstraintLayout; any other root
                            // type would throw ClassCastException on this cast.
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            BirthdayBinding birthdayBinding = new BirthdayBinding(root, materialButton, birthdayEditText, textInputLayout, textView, 6);
                            this.binding = birthdayBinding;
                            Checks.checkValueNotNull(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i still holds that view's ID.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This first read of viewModel creates it. Observers are tied to the view lifecycle owner,
        // not the fragment, so they stop with the view and do not pile up when the view is
        // recreated.
        MutableLiveData liveData = ((AnswerTwoCompanion) this.viewModel.getValue()).navigationEvents;
        LifecycleOwner owner = getViewLifecycleOwner();
        ResultHandler apduListener = new ResultHandler(this, 0);
        liveData.observe(owner, new ObserverAdapter(20, apduListener));
        BirthdayBinding birthdayBinding = this.binding;
        Checks.checkNotNull(birthdayBinding);
        BirthdayEditText birthdayEditText = birthdayBinding.setCardNumber;
        Checks.checkValueNotNull(birthdayEditText, "setCardNumber");
        BuildersKt.installSelectionCallbacks(birthdayEditText);
        BirthdayBinding birthdayBinding2 = this.binding;
        Checks.checkNotNull(birthdayBinding2);
        TextView textView = birthdayBinding2.setCardNumber;
        Checks.checkValueNotNull(textView, "setCardNumber");
        // The text watcher is added after BuildersKt.installSelectionCallbacks has prepared the same field, so it sees only edits
        // made after that setup.
        textView.addTextChangedListener(new SwitchTextWatcher(13, this));
        BirthdayBinding birthdayBinding3 = this.binding;
        Checks.checkNotNull(birthdayBinding3);
        // The editor action, continue click and root click handlers each receive this fragment.
        // Only their int argument differs.
        EditorActionListener listener = new EditorActionListener(this, 10);
        birthdayBinding3.setCardNumber.setOnEditorActionListener(listener);
        BirthdayBinding birthdayBinding4 = this.binding;
        Checks.checkNotNull(birthdayBinding4);
        ClickHandler listener2 = new ClickHandler(this, 0);
        birthdayBinding4.continueButton.setOnClickListener(listener2);
        // liveState gets its own observer with ResultHandler tag 1, kept apart from the tag 0
        // observer on navigationEvents.
        LiveData liveData2 = ((AnswerTwoCompanion) this.viewModel.getValue()).liveState;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        ResultHandler apduListener2 = new ResultHandler(this, 1);
        liveData2.observe(owner2, new ObserverAdapter(20, apduListener2));
        BirthdayBinding birthdayBinding5 = this.binding;
        Checks.checkNotNull(birthdayBinding5);
        ClickHandler listener3 = new ClickHandler(this, 1);
        birthdayBinding5.root.setOnClickListener(listener3);
    }
}
