/*
 * Asks for a password in a sheet. onCreateView builds a BirthdayBinding from the inflated layout.
 * onViewCreated registers back handling, configures the password field with a text watcher and an
 * editor action, wires the next button, and observes the view model's approvalState. It then
 * focuses the input and asks the input method to show the keyboard. Cancelling from the menu
 * writes AuthenticationResult.CANCEL into the previous back stack entry's SavedStateHandle under
 * "KEY_RESULT" and then pops this destination, so the calling screen reads the result from its own
 * saved state. The view model is created lazily, cast to ResponseOwner wherever it is used, and
 * handed to the base class through getHostFragment.
 */
package com.jaldavik.mobile.android.syleren.presentation.passwordauthentication;


import app.syleren.ObserverAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.bwpushtan.R;

import app.guard.BirthdayEditText;
import guard.StringLookup;

import app.syleren.ArgsHolder;
import app.syleren.BackCallback;
import androidx.navigation.NavBackStackEntry;
import app.syleren.BaseNavActivity;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.BirthdayBinding;
import app.syleren.Checks;
import app.syleren.ClickAction;
import app.syleren.DiModuleFunction;
import app.syleren.EditorActionListener;
import app.syleren.FragmentObserver;
import app.syleren.AuthenticationResult;
import app.syleren.HostActivity;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ObserverWrapper;
import androidx.lifecycle.Lifecycle;
import app.syleren.PasswordAuthenticationCompanion;
import app.syleren.ResponseOwner;
import androidx.lifecycle.SavedStateHandle;
import app.syleren.SwitchTextWatcher;
import app.syleren.UiExtensions;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

public final class PasswordAuthenticationFragment extends BaseSheetFragment {
    public BirthdayBinding binding;
    /**
     * Created on the first getValue without locking; every read in this class casts it to
     * ResponseOwner.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(12, this), null, 24));
    public static final PasswordAuthenticationCompanion Companion = new PasswordAuthenticationCompanion();
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set to true here, whereas ActivationSuccessFragment clears the same flag in its
        // onCreate.
        this.isReady = true;
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Checks.checkNotNullParameter(layoutInflater, StringLookup.get(2472));
        final View inflate = layoutInflater.inflate(R.layout.pt_password_authentication_fragment, viewGroup, false);
        // i tracks the view being looked up. For example, with til_password missing, the ladder
        // stops with i = R.id.til_password and the exception names it.
        int i = R.id.ll_button_group;
        final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.ll_button_group);
        if (linearLayout != null) {
            i = R.id.mbtn_next;
            final MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(inflate, R.id.mbtn_next);
            if (materialButton != null) {
                i = R.id.set_password_edit;
                final BirthdayEditText birthdayEditText = (BirthdayEditText)ViewBindings.findChildViewById(inflate, R.id.set_password_edit);
                if (birthdayEditText != null) {
                    i = R.id.til_password;
                    final TextInputLayout textInputLayout = (TextInputLayout)ViewBindings.findChildViewById(inflate, R.id.til_password);
                    if (textInputLayout != null) {
                        i = R.id.tv_header;
                        final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.tv_header);
                        if (textView != null) {
                            final androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout)inflate;
                            // Stored before the root is returned so that onViewCreated can read
                            // it. The password field is held as editText and the TextInputLayout
                            // as inputLayout.
                            this.binding = new BirthdayBinding(constraintLayout, materialButton, birthdayEditText, textInputLayout, textView, 7);
                            Checks.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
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
        // Releases the view references; binding must not be used until onCreateView runs again.
        this.binding = null;
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The back callback is registered first, before the binding is touched, and is bound to
        // the view lifecycle.
        requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new FragmentObserver(this, 16));
        final BirthdayBinding binding = this.binding;
        Checks.checkNotNull(binding);
        final BirthdayEditText editText = binding.editText;
        Checks.checkNotNullExpressionValue(editText, "setPasswordEdit");
        UiExtensions.configure(editText);
        final BirthdayBinding binding2 = this.binding;
        Checks.checkNotNull(binding2);
        final TextView passwordEdit = binding2.editText;
        Checks.checkNotNullExpressionValue(passwordEdit, "setPasswordEdit");
        // The watcher sees every text change in the password field, while the editor action
        // listener below handles the keyboard's action key.
        passwordEdit.addTextChangedListener(new SwitchTextWatcher(15, this));
        final BirthdayBinding binding3 = this.binding;
        Checks.checkNotNull(binding3);
        binding3.editText.setOnEditorActionListener(new EditorActionListener(this, 12));
        final BirthdayBinding binding4 = this.binding;
        Checks.checkNotNull(binding4);
        binding4.actionButton.setOnClickListener(new ClickAction(6, this));
        ((ResponseOwner)this.viewModel.getValue()).approvalState.observe(this.getViewLifecycleOwner(), new ObserverAdapter(25, new DiModuleFunction(22, this)));
        final HostActivity hostActivity = this.getHostActivity();
        if (hostActivity != null) {
            final Lifecycle lifecycle = hostActivity.getLifecycle();
            if (lifecycle != null) {
                // Bound to the activity's lifecycle rather than the view's.
                lifecycle.addObserver(new ObserverWrapper(new BackCallback(5, this)));
            }
        }
        final BirthdayBinding binding5 = this.binding;
        Checks.checkNotNull(binding5);
        // Focus is requested on the TextInputLayout. The keyboard call below targets whichever
        // view the activity then reports as focused, which may be a child field.
        binding5.inputLayout.requestFocus();
        // The host activity must be a BaseNavActivity; any other host makes this cast throw
        // ClassCastException.
        final BaseNavActivity baseNavActivity = (BaseNavActivity)this.requireActivity();
        final View currentFocus = baseNavActivity.getCurrentFocus();
        // If nothing has focus or the InputMethodManager service is unavailable, no keyboard
        // request is made.
        if (currentFocus != null) {
            final InputMethodManager inputMethodManager = baseNavActivity.getSystemService(InputMethodManager.class);
            if (inputMethodManager != null) {
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, marking the request as not
                // explicitly made by the user.
                inputMethodManager.showSoftInput(currentFocus, 1);
            }
        }
    }
    
    @Override
    public final BaseViewModel getHostFragment() {
        return (ResponseOwner)this.viewModel.getValue();
    }
    
    @Override
    public final boolean handleMenuItem(final MenuItem menuItem) {
        Checks.checkNotNullParameter(menuItem, "item");
        boolean handleMenuItem = false;
        // Only the cancel item is handled here. Every other item goes to the base class, and its
        // result is returned unchanged.
        if (menuItem.getItemId() == R.id.pt_btn_cancel) {
            // The result must be written before popBackStack. After the pop,
            // getPreviousBackStackEntry would refer to a different entry or to none.
            this.sendResult(AuthenticationResult.CANCEL);
            ((BaseNavActivity)this.requireActivity()).getNavController().popBackStack();
            handleMenuItem = true;
        }
        else {
            handleMenuItem = super.handleMenuItem(menuItem);
        }
        return handleMenuItem;
    }
    
    /**
     * If there is no previous entry, the result is dropped without error. For example, when this
     * sheet was opened from screen A, CANCEL lands in A's SavedStateHandle under "KEY_RESULT" and
     * replaces any earlier value there.
     */
    public final void sendResult(final AuthenticationResult fragmentResult) {
        final NavBackStackEntry entry = ((BaseNavActivity)this.requireActivity()).getNavController().getPreviousBackStackEntry();
        if (entry != null) {
            final SavedStateHandle resultStore = entry.getSavedStateHandle();
            if (resultStore != null) {
                resultStore.set("KEY_RESULT", fragmentResult);
            }
        }
    }
    
    /**
     * A public no-argument constructor is what the system calls when it re-creates the fragment.
     */
    public PasswordAuthenticationFragment() {
    }
}
