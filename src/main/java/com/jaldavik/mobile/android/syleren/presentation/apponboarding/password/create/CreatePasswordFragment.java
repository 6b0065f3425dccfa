/*
 * Shows the create-password onboarding screen and colours each password requirement label as it is
 * met or unmet. onCreateView inflates the layout, checks that nine child views exist and keeps
 * eight of them in a binding. onViewCreated wires the button, title, password field and its
 * listeners, posts a delayed runnable on the edit text, and subscribes to the strength checker's
 * results before running evaluate once on the current text, so the results observer is registered
 * before that first evaluation. The events stream is observed last. updateRequirementColor
 * recolours a single label and its drawables from a true, false or null verdict.
 */
package com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.create;

import androidx.lifecycle.MutableLiveData;


import app.syleren.ViewModelLazyFactory;
import app.syleren.LazyKt;
import androidx.lifecycle.LifecycleOwner;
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

import app.syleren.ActionClickListener;
import app.syleren.BaseFragment;
import app.syleren.Checks;
import app.syleren.CreatePasswordBinding;
import app.syleren.PasswordRequirementsHandler;
import app.syleren.UiExtensions;
import app.syleren.EditorActionListener;
import app.syleren.FocusRunnable;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import app.syleren.ObserverAdapter;
import app.syleren.OwnerProvider;
import app.syleren.PasswordStrengthChecker;
import app.syleren.SettableValue;
import app.syleren.SwitchTextWatcher;
import app.syleren.ViewBindings;
public final class CreatePasswordFragment extends BaseFragment {
    public static final int STABILITY = 0;

    /**
     * Holds the inflated views from onCreateView until onDestroyView sets it back to null.
     */
    public CreatePasswordBinding binding;
    /**
     * Lazy holder without locking; every read here comes from lifecycle callbacks.
     */
    public final LazyValue viewModel$delegate;

    public CreatePasswordFragment() {
        // Only the factory is prepared; the PasswordStrengthChecker view model is created on the
        // first getValue.
        OwnerProvider ownerProvider = new OwnerProvider(6, this);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, ownerProvider, null, 5));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkParameter(layoutInflater, StringLookup.lookup(1002));
        // attachToRoot is false; the container only provides layout params and the fragment
        // manager attaches the view.
        View view = layoutInflater.inflate(R.layout.pt_create_password_fragment, viewGroup, false);
        // id of the first required child that could not be found
        int missingId = R.id.ll_button_group;
        // Before each lookup missingId is set to the id being looked up, so a failed lookup leaves
        // it naming that view; e.g. if every view exists except tv_requirement_number, the
        // exception names tv_requirement_number. ll_button_group is only checked for existence and
        // is not stored.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
            missingId = R.id.mbtn_create;
            MaterialButton createButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_create);
            if (createButton != null) {
                missingId = R.id.set_password_edit;
                BirthdayEditText passwordEdit = (BirthdayEditText) ViewBindings.findChildViewById(view, R.id.set_password_edit);
                if (passwordEdit != null) {
                    missingId = R.id.til_password;
                    TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_password);
                    if (passwordLayout != null) {
                        missingId = R.id.tv_password_header;
                        TextView headerView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_password_header);
                        if (headerView != null) {
                            missingId = R.id.tv_requirement_case;
                            TextView caseView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_requirement_case);
                            if (caseView != null) {
                                missingId = R.id.tv_requirement_count;
                                TextView countView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_requirement_count);
                                if (countView != null) {
                                    missingId = R.id.tv_requirement_number;
                                    TextView numberView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_requirement_number);
                                    if (numberView != null) {
                                        missingId = R.id.tv_requirement_special_character;
                                        TextView specialCharacterView =
                                            (TextView) ViewBindings.findChildViewById(view, R.id.tv_requirement_special_character);
                                        if (specialCharacterView != null) {
                                            // The root element of the layout must be a
                                            // ConstraintLayout, or this cast throws.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // The four requirement labels follow the header in the
                                            // order case, count, number, special character.
                                            this.binding = new CreatePasswordBinding(root, createButton, passwordEdit,
                                                    passwordLayout, headerView, caseView, countView, numberView,
                                                    specialCharacterView, 2);
                                            Checks.checkValue(root, "getRoot(...)");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the message carries the full resource name of
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Lets the old view tree be collected while the fragment instance persists.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        CreatePasswordBinding createPasswordVar = this.binding;
        Checks.checkNotNull(createPasswordVar);
        ActionClickListener actionClickListener = new ActionClickListener(8, this);
        createPasswordVar.actionButton.setOnClickListener(actionClickListener);
        CreatePasswordBinding createPasswordVar1 = this.binding;
        Checks.checkNotNull(createPasswordVar1);
        // The app name string is inserted into the title's format argument.
        String str1 = getString(R.string.pt_create_passwort_title, getString(R.string.pt_syleren_app));
        createPasswordVar1.headerView.setText(str1);
        CreatePasswordBinding createPasswordVar2 = this.binding;
        Checks.checkNotNull(createPasswordVar2);
        BirthdayEditText birthdayEditText = createPasswordVar2.inputEdit;
        Checks.checkValue(birthdayEditText, "setPasswordEdit");
        UiExtensions.configurePasswordField(birthdayEditText);
        CreatePasswordBinding createPasswordVar3 = this.binding;
        Checks.checkNotNull(createPasswordVar3);
        TextView textView = createPasswordVar3.inputEdit;
        Checks.checkValue(textView, "setPasswordEdit");
        // Added once for each newly created view, so watchers do not accumulate across view
        // recreation.
        textView.addTextChangedListener(new SwitchTextWatcher(1, this));
        CreatePasswordBinding createPasswordVar4 = this.binding;
        Checks.checkNotNull(createPasswordVar4);
        EditorActionListener editorActionListener = new EditorActionListener(this, 1);
        createPasswordVar4.inputEdit.setOnEditorActionListener(editorActionListener);
        CreatePasswordBinding createPasswordVar5 = this.binding;
        Checks.checkNotNull(createPasswordVar5);
        // getEditText returns null when the layout holds no edit text; in that case nothing is
        // posted.
        View editText = createPasswordVar5.inputLayout.getEditText();
        if (editText != null) {
            // The runnable runs on the UI thread at least 10 ms later, after onViewCreated has
            // returned, rather than during this call.
            editText.postDelayed(new FocusRunnable(6, this), 10L);
        }
        LazyValue delegate = this.viewModel$delegate;
        // The results observer is registered before evaluate runs below, so the outcome of that
        // first evaluation has a listener.
        SettableValue results = ((PasswordStrengthChecker) delegate.getValue()).results;
        LifecycleOwner owner = getViewLifecycleOwner();
        PasswordRequirementsHandler callback = new PasswordRequirementsHandler(this, 0);
        results.observe(owner, new ObserverAdapter(6, callback));
        PasswordStrengthChecker localStrengthChecker = (PasswordStrengthChecker) delegate.getValue();
        CreatePasswordBinding createPasswordVar6 = this.binding;
        Checks.checkNotNull(createPasswordVar6);
        // The field's current text is checked at once, so the requirement labels have a state
        // before any typing; an empty field is evaluated as an empty array.
        Editable text = createPasswordVar6.inputEdit.getText();
        Checks.checkValue(text, "getText(...)");
        localStrengthChecker.evaluate(UiExtensions.toCharArray(text));
        MutableLiveData events = ((PasswordStrengthChecker) delegate.getValue()).events;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        PasswordRequirementsHandler callback1 = new PasswordRequirementsHandler(this, 1);
        // Like the others, this observer is tied to the view lifecycle and removed at
        // onDestroyView.
        events.observe(owner1, new ObserverAdapter(6, callback1));
    }

    /**
     * A null verdict leaves the label unchanged. true selects nbf_success_02 and false selects
     * nbf_readable_02. The chosen colour is applied to the text and, through an SRC_IN filter, to
     * each non-null compound drawable, which keeps each drawable's alpha shape but replaces its
     * colours.
     */
    public final void updateRequirementColor(Boolean fulfilled, TextView textView) {
        if (fulfilled != null) {
            boolean booleanValue = fulfilled;
            // Passing a null theme resolves the colour resource without theme attributes.
            int color = getResources().getColor(booleanValue ? R.color.nbf_success_02 : R.color.nbf_readable_02, null);
            textView.setTextColor(color);
            // The array always has four slots (start/left, top, end/right, bottom); slots with no
            // drawable set are null and are skipped below.
            Drawable[] compoundDrawables = textView.getCompoundDrawables();
            Checks.checkValue(compoundDrawables, "getCompoundDrawables(...)");
            for (Drawable drawable : compoundDrawables) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                }
            }
        }
    }
}
