/*
 * Shows the screen where the user creates a new PIN during onboarding, with its views bound by
 * hand and a view model created lazily on first use. onCreateView inflates the layout and stores a
 * binding, which onViewCreated and the listeners read until onDestroyView clears it. onViewCreated
 * attaches a back callback, a text watcher, an editor-action listener and click listeners. It also
 * observes the view model's error, rules, validity and navigation LiveData, and validates the text
 * already in the field once. The cancel menu item posts a navigation action into the same
 * navigationEvents stream the observers listen to.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.create;

import androidx.lifecycle.Lifecycle;

import app.syleren.LazyKt;
import androidx.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MenuItem;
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

import app.syleren.AbstractSheetFragment;
import app.syleren.ArgsHolder;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.CasMigrationIntroBinding;
import app.syleren.ChangeInitialPinObserver;
import app.syleren.ChangePinClickListener;
import app.syleren.ChangePinCreateViewModel;
import app.syleren.Checks;
import app.syleren.EditorActionListener;
import app.syleren.FragmentObserver;
import app.syleren.HostActivity;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import androidx.lifecycle.LifecycleOwner;
import app.syleren.NavigationAction;
import app.syleren.ObserverAdapter;
import app.syleren.ObserverWrapper;
import app.syleren.SwitchTask;
import app.syleren.SwitchTextWatcher;
import app.syleren.BuildersKt;
import app.syleren.Utils;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

public final class ChangeInitialPinCreateFragment extends BaseSheetFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; each use in onViewCreated re-reads the
     * field and asserts it with Checks.checkNotNull rather than holding one local copy.
     */
    public CasMigrationIntroBinding binding;
    /**
     * Built with LazyThreadSafetyMode.NONE, so the first getValue creates the view model without
     * any synchronization and later calls return that same instance.
     */
    public final LazyValue viewModelDelegate;
    public static final int defaultCode = 0;

    public ChangeInitialPinCreateFragment() {
        LazyValue lazy;
        // Nothing is resolved here; the factory is only held by the lazy value and is used on the
        // first getPinCreateViewModel call.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(0, this),
                null, 12));
        this.viewModelDelegate = lazy;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.lookup(1586));
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container itself.
        View root = inflater.inflate(R.layout.pt_change_initial_pin_create_fragment, container, false);
        // Each lookup reassigns id before searching, so when a view is missing id still holds its
        // ID and the exception below names it; for example, if til_pin is absent the chain stops
        // there and the message names til_pin.
        int id = R.id.ll_button_group;
        LinearLayout buttonGroup = (LinearLayout) (ViewBindings.findChildViewById(root, id));
        if (buttonGroup != null) {
            id = R.id.mbtn_confirm;
            MaterialButton confirmButton = (MaterialButton) (ViewBindings.findChildViewById(root, id));
            if (confirmButton != null) {
                id = R.id.set_pin;
                BirthdayEditText setPin = (BirthdayEditText) (ViewBindings.findChildViewById(root, id));
                if (setPin != null) {
                    id = R.id.til_pin;
                    TextInputLayout pinLayout = (TextInputLayout) (ViewBindings.findChildViewById(root, id));
                    if (pinLayout != null) {
                        id = R.id.tv_more_info;
                        TextView moreInfo = (TextView) (ViewBindings.findChildViewById(root, id));
                        if (moreInfo != null) {
                            id = R.id.tv_requirement_length;
                            TextView requirementLength = (TextView) (ViewBindings.findChildViewById(root, id));
                            if (requirementLength != null) {
                                // All six views were found; the root is cast to ConstraintLayout,
                                // so a layout whose root is another type fails here with
                                // ClassCastException.
                                CasMigrationIntroBinding newBinding = new CasMigrationIntroBinding((ConstraintLayout) (root), buttonGroup,
                                        confirmButton, setPin, pinLayout, moreInfo, requirementLength, 8);
                                this.binding = newBinding;
                                ConstraintLayout rootLayout = newBinding.getRoot();
                                Checks.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the references to the destroyed views; any use of binding before the next
        // onCreateView fails the checkNotNull calls.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Tying the callback to the view lifecycle owner removes it automatically when the view is
        // destroyed, so a recreated view does not stack a second callback.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(),
                new FragmentObserver(this, 12));
        CasMigrationIntroBinding viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        BirthdayEditText pinInput = ((BirthdayEditText) (viewBinding.setPin));
        Checks.checkNotNullExpressionValue(pinInput, "setPin");
        BuildersKt.installSelectionCallbacks(pinInput);
        viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        TextView pinText = (BirthdayEditText) (viewBinding.setPin);
        Checks.checkNotNullExpressionValue(pinText, "setPin");
        pinText.addTextChangedListener(new SwitchTextWatcher(10, this));
        viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        ((BirthdayEditText) (viewBinding.setPin)).setOnEditorActionListener(new EditorActionListener(this, 8));
        viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        ((TextView) (viewBinding.moreInfo)).setOnClickListener(new ChangePinClickListener(this, 0));
        // Observers use the view lifecycle owner, so they detach in onDestroyView and a recreated
        // view does not receive duplicate callbacks.
        MutableLiveData data = this.getPinCreateViewModel().errorMessage;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        ChangeInitialPinObserver observer = new ChangeInitialPinObserver(this, 0);
        data.observe(owner, new ObserverAdapter(13, observer));
        data = this.getPinCreateViewModel().rulesState;
        owner = this.getViewLifecycleOwner();
        observer = new ChangeInitialPinObserver(this, 1);
        data.observe(owner, new ObserverAdapter(13, observer));
        // Validates whatever text the field holds at this point, after the error and rules
        // observers are attached but before isValid is observed.
        ChangePinCreateViewModel viewModel = this.getPinCreateViewModel();
        viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        Editable text = ((BirthdayEditText) (viewBinding.setPin)).getText();
        Checks.checkNotNullExpressionValue(text, "getText(...)");
        viewModel.validatePin(text);
        // LiveData gives a newly added observer the latest value once the view lifecycle becomes
        // active, so a value set by the validatePin call above is still seen.
        data = this.getPinCreateViewModel().isValid;
        owner = this.getViewLifecycleOwner();
        observer = new ChangeInitialPinObserver(this, 2);
        data.observe(owner, new ObserverAdapter(13, observer));
        MutableLiveData events = this.getPinCreateViewModel().navigationEvents;
        owner = this.getViewLifecycleOwner();
        observer = new ChangeInitialPinObserver(this, 3);
        events.observe(owner, new ObserverAdapter(13, observer));
        viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        ((MaterialButton) (viewBinding.confirmButton)).setOnClickListener(new ChangePinClickListener(this, 1));
        HostActivity hostActivity = this.getHostActivity();
        // The back callback is registered only when both the host activity and its lifecycle
        // exist. Otherwise back presses keep their default handling.
        if (hostActivity != null) {
            Lifecycle lifecycle = hostActivity.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(new ObserverWrapper(new SwitchTask(28, this)));
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkNotNullParameter(item, "item");
        boolean handled;
        // Only the cancel item is handled here; returning true stops further dispatch, and every
        // other item goes to the base class.
        if (item.getItemId() == R.id.pt_btn_cancel) {
            AbstractSheetFragment viewModel = this.getPinCreateViewModel();
            Utils.Companion.getClass();
            NavigationAction action = new NavigationAction(
                    R.id.pt_action_change_initial_pin_create_fragment_to_activation_success_fragment);
            // Posts straight into navigationEvents, skipping view-model logic; the observer
            // registered in onViewCreated with index 3 receives it like any other navigation
            // event.
            BaseViewModel.postLiveData(viewModel.navigationEvents, action);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * The single access point for the view model, so every listener and observer in this class
     * shares one instance.
     */
    public final ChangePinCreateViewModel getPinCreateViewModel() {
        return (ChangePinCreateViewModel) (this.viewModelDelegate.getValue());
    }
}
