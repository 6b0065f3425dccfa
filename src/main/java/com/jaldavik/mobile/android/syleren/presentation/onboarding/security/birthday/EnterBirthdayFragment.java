/*
 * Collects a birthday as input on a sheet screen. onCreateView binds the continue button, the
 * BirthdayEditText, its TextInputLayout and a header. onViewCreated attaches two text watchers, an
 * editor action listener and two click listeners to those views, and observes navigationEvent,
 * dateMediator and validityMediator on the AnswerOneCompanion view model. One DeleteFlag, created
 * fresh for each view, is shared by the second text watcher and the dateMediator callback, which
 * links what happens while typing to the handling of date updates.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.security.birthday;

import app.syleren.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.syleren.ObserverAdapter;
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

import app.syleren.AnswerOneCompanion;
import app.syleren.ArgsHolder;
import app.syleren.BaseSheetFragment;
import app.syleren.BirthdayBinding;
import app.syleren.Checks;
import app.syleren.EnterBirthdayClickListener;
import app.syleren.DeleteFlag;
import app.syleren.EditorActionListener;
import app.syleren.UiExtensions;
import app.syleren.FragmentObserver3;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import app.syleren.StateCallback;
import app.syleren.SwitchTextWatcher;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

public final class EnterBirthdayFragment extends BaseSheetFragment {
    public static final int STABLE = 0;
    public BirthdayBinding binding;
    public final LazyValue viewModel;

    public EnterBirthdayFragment() {
        ArgsHolder argsHolder = new ArgsHolder(5, this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, argsHolder, null, 17));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameter(inflater, StringLookup.get(917));
        View inflate = inflater.inflate(R.layout.pt_enter_birthday_fragment, container, false);
        int i = R.id.ll_button_group;
        // ll_button_group only has to exist; it is not kept in the binding.
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = R.id.mbtn_continue;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
            if (materialButton != null) {
                i = R.id.set_birthday;
                BirthdayEditText birthdayEditText = (BirthdayEditText) ViewBindings.findChildViewById(inflate, i);
                if (birthdayEditText != null) {
                    i = R.id.til_birthday;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, i);
                    if (textInputLayout != null) {
                        i = R.id.tv_birthday_header;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView != null) {
                            // The inflated view itself is the root. It goes into the binding
                            // together with the button, edit text, input layout and header.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            this.binding = new BirthdayBinding(constraintLayout, materialButton, birthdayEditText, textInputLayout, textView, 5);
                            Checks.checkExpression(constraintLayout, "getRoot(...)");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the views with the view. Each later access passes the field through
        // Checks.ensureNotNull, so it needs a fresh onCreateView first.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The lazy holder creates the view model on the first getValue, and the later calls below
        // get that same instance. All three observers therefore attach to one AnswerOneCompanion.
        LazyValue lazyViewModel = this.viewModel;
        MutableLiveData events = ((AnswerOneCompanion) lazyViewModel.getValue()).navigationEvent;
        LifecycleOwner s = getViewOwner();
        FragmentObserver3 fragmentObserver3 = new FragmentObserver3(this, 0);
        events.observe(s, new ObserverAdapter(18, fragmentObserver3));
        BirthdayBinding bindingRef = this.binding;
        Checks.ensureNotNull(bindingRef);
        BirthdayEditText birthdayEditText = bindingRef.setBirthday;
        Checks.checkExpression(birthdayEditText, "setBirthday");
        UiExtensions.configure(birthdayEditText);
        BirthdayBinding bindingRef2 = this.binding;
        Checks.ensureNotNull(bindingRef2);
        // The same BirthdayEditText is read again as a TextView. It gets two text watchers, and
        // the TextView calls them on every change in the order they were added.
        TextView birthdayText = bindingRef2.setBirthday;
        Checks.checkExpression(birthdayText, "setBirthday");
        birthdayText.addTextChangedListener(new SwitchTextWatcher(11, this));
        BirthdayBinding bindingRef3 = this.binding;
        Checks.ensureNotNull(bindingRef3);
        bindingRef3.setBirthday.setOnEditorActionListener(new EditorActionListener(this, 9));
        BirthdayBinding bindingRef4 = this.binding;
        Checks.ensureNotNull(bindingRef4);
        bindingRef4.fourthView.setOnClickListener(new EnterBirthdayClickListener(this, 0));
        // A new flag is made for each view creation, so state from a destroyed view never reaches
        // the new one's watcher or its dateMediator callback.
        DeleteFlag deleteFlag = new DeleteFlag();
        BirthdayBinding bindingRef5 = this.binding;
        Checks.ensureNotNull(bindingRef5);
        TextView birthdayText2 = bindingRef5.setBirthday;
        Checks.checkExpression(birthdayText2, "setBirthday");
        birthdayText2.addTextChangedListener(new SwitchTextWatcher(12, deleteFlag));
        MutableLiveData birthdayState = ((AnswerOneCompanion) lazyViewModel.getValue()).dateMediator;
        LifecycleOwner s2 = getViewOwner();
        StateCallback stateCallback = new StateCallback(this, 11, deleteFlag);
        birthdayState.observe(s2, new ObserverAdapter(18, stateCallback));
        MutableLiveData formState = ((AnswerOneCompanion) lazyViewModel.getValue()).validityMediator;
        LifecycleOwner s3 = getViewOwner();
        FragmentObserver3 fragmentObserver32 = new FragmentObserver3(this, 1);
        // validityMediator gets a separate FragmentObserver3 instance, told apart from the
        // navigation observer by index 1.
        formState.observe(s3, new ObserverAdapter(18, fragmentObserver32));
        BirthdayBinding bindingRef6 = this.binding;
        Checks.ensureNotNull(bindingRef6);
        // The second EnterBirthdayClickListener, index 1, is set after every observer is
        // registered, so by the time a click arrives the fragment is already following the view
        // model's state.
        bindingRef6.firstView.setOnClickListener(new EnterBirthdayClickListener(this, 1));
    }
}
