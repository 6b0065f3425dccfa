/*
 * Runs the password confirmation step of the change-password flow. onCreateView requires five
 * views in the inflated layout and packs the root with the button, field, input layout and header
 * into a BirthdayBinding that lives until onDestroyView. onViewCreated then wires the confirm tap,
 * sets up the password field with a text watcher and an editor action listener, and observes the
 * view model's confirmResult for the life of the view. The view model is created lazily on first
 * read and also handed to the base class through getHostFragment.
 */
package com.jaldavik.mobile.android.syleren.presentation.settings.password.confirm;

import app.syleren.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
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

import app.syleren.ArgsHolder;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.BirthdayBinding;
import app.syleren.ChangePasswordConfirmViewModel;
import app.syleren.Checks;
import app.syleren.ClickAction;
import app.syleren.DiModuleFunction;
import app.syleren.EditorActionListener;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import app.syleren.ObserverAdapter;
import app.syleren.SwitchTextWatcher;
import app.syleren.UiExtensions;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;
public final class ChangePasswordConfirmFragment extends BaseSheetFragment {

    /**
     * Resolved with LazyThreadSafetyMode.NONE, so creation is unsynchronized; here it is read only
     * from lifecycle and listener callbacks.
     */
    public final LazyValue viewModel;
    /**
     * Set by onCreateView and cleared by onDestroyView; onViewCreated checks it non-null before
     * each use.
     */
    public BirthdayBinding binding;
    public static final int INITIAL_STATE = 0;

    public ChangePasswordConfirmFragment() {
        super();
        viewModel = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new ViewModelLazyFactory(
                        this,
                        new ArgsHolder(14, this),
                        null,
                        26));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.lookup(2956));
        View inflate = inflater.inflate(
                R.layout.pt_change_password_confirm_fragment, container, false);
        // id of the view currently looked up, reported if it is missing
        int missingId = R.id.ll_button_group;
        // missingId is advanced before each nested lookup, so the first missing view is the one
        // named in the thrown message. Example: if the button exists but set_password_edit does
        // not, the message names set_password_edit.
        LinearLayout llButtonGroup = (LinearLayout) ViewBindings.findChildViewById(
                inflate, R.id.ll_button_group);
        if (llButtonGroup != null) {
            missingId = R.id.mbtn_confirm;
            MaterialButton mbtnConfirm = (MaterialButton) ViewBindings.findChildViewById(
                    inflate, R.id.mbtn_confirm);
            if (mbtnConfirm != null) {
                missingId = R.id.set_password_edit;
                BirthdayEditText svSetPasswordEdit =
                        (BirthdayEditText) ViewBindings.findChildViewById(inflate, R.id.set_password_edit);
                if (svSetPasswordEdit != null) {
                    missingId = R.id.til_password;
                    TextInputLayout tilPassword = (TextInputLayout) ViewBindings.findChildViewById(
                            inflate, R.id.til_password);
                    if (tilPassword != null) {
                        missingId = R.id.tv_confirm_password_header;
                        TextView tvConfirmPasswordHeader = (TextView) ViewBindings.findChildViewById(
                                inflate, R.id.tv_confirm_password_header);
                        if (tvConfirmPasswordHeader != null) {
                            // The layout root must be a ConstraintLayout or this cast throws
                            // ClassCastException.
                            binding = new BirthdayBinding(
                                    (ConstraintLayout) inflate,
                                    mbtnConfirm,
                                    svSetPasswordEdit,
                                    tilPassword,
                                    tvConfirmPasswordHeader,
                                    2);
                            Checks.checkNotNullExpressionValue(
                                    inflate,
                                    "getRoot(...)");
                            return inflate;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the id is turned into its resource
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference releases the destroyed views; later reads fail at checkNotNull
        // instead of touching stale ones.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BirthdayBinding confirmBinding = binding;
        Checks.checkNotNull(confirmBinding);
        ClickAction confirmListener = new ClickAction(7, this);
        // The binding's root slot holds the confirm button here, so a tap on it reaches
        // ClickAction 7.
        confirmBinding.root.setOnClickListener(confirmListener);
        BirthdayBinding confirmBinding1 = binding;
        Checks.checkNotNull(confirmBinding1);
        BirthdayEditText setPasswordEdit = confirmBinding1.setPasswordEdit;
        Checks.checkNotNullExpressionValue(setPasswordEdit,
                "setPasswordEdit");
        // The field is configured before the text watcher and editor listener are attached, so
        // both are added to an already prepared field.
        UiExtensions.configurePasswordField(setPasswordEdit);
        BirthdayBinding confirmBinding2 = binding;
        Checks.checkNotNull(confirmBinding2);
        // The same field is read as a TextView; BirthdayEditText is assignable to TextView, which
        // declares addTextChangedListener.
        TextView setPasswordEdit1 = confirmBinding2.setPasswordEdit;
        Checks.checkNotNullExpressionValue(setPasswordEdit1,
                "setPasswordEdit");
        setPasswordEdit1.addTextChangedListener(new SwitchTextWatcher(16, this));
        BirthdayBinding confirmBinding3 = binding;
        Checks.checkNotNull(confirmBinding3);
        // Handles the keyboard action of the same password field, alongside the button's click
        // path.
        EditorActionListener editorListener = new EditorActionListener(this, 13);
        confirmBinding3.setPasswordEdit.setOnEditorActionListener(editorListener);
        MutableLiveData confirmResult =
                ((ChangePasswordConfirmViewModel) viewModel.getValue())
                        .confirmResult;
        // The view lifecycle owner detaches the observer when the view is destroyed, so results
        // never reach the cleared binding.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DiModuleFunction observer = new DiModuleFunction(24, this);
        confirmResult.observe(viewLifecycleOwner, new ObserverAdapter(27, observer));
    }

    /**
     * Returns the same lazily resolved instance that onViewCreated observes, typed as
     * BaseViewModel for the overridden base-class hook.
     */
    @Override
    public final BaseViewModel getHostFragment() {
        return (ChangePasswordConfirmViewModel) viewModel.getValue();
    }
}
