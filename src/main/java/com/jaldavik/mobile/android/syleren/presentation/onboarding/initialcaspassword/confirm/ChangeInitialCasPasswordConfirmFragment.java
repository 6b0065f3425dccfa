/*
 * Runs a screen where the user confirms a CAS password. onCreateView inflates the layout and
 * resolves each required child view into a BirthdayBinding, throwing with the name of the missing
 * id if a view is absent. onViewCreated then restricts and wires the input field, the more-info
 * link and the confirm button, and observes the DeviceAuthorizer view model's navigation and
 * buffer LiveData for as long as the view lives. The binding is usable only between onCreateView
 * and onDestroyView, so each use re-reads the field and null-checks it. The session controller is
 * used as a PushNotificationManager, adding this fragment as a suppressor in onSessionReady and
 * removing it in onPause.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.initialcaspassword.confirm;


import app.syleren.ObserverAdapter;
import android.os.Bundle;
import android.text.InputFilter;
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

import app.syleren.AllowedCharsFilter;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.BirthdayBinding;
import app.syleren.ChangePasswordClickListener;
import app.syleren.Checks;
import app.syleren.ChangeCasPasswordCallback;
import app.syleren.DeviceAuthorizer;
import app.syleren.EditorActionListener;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.UiExtensions;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.PushNotificationManager;
import app.syleren.SwitchTextWatcher;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

public final class ChangeInitialCasPasswordConfirmFragment extends BaseSheetFragment {
    public static final int CLASS_ID;
    /**
     * Holds the views resolved in onCreateView; it is null before that call and after
     * onDestroyView, so a read outside that window fails the checkNotNull calls rather than
     * touching stale views.
     */
    public BirthdayBinding binding;
    /**
     * Creates the view model on the first getValue call; NONE mode adds no locking, which relies
     * on every access coming from the main thread, as these fragment callbacks do.
     */
    public final Lazy viewModel;

    static {
        CLASS_ID = 0;
    }

    public ChangeInitialCasPasswordConfirmFragment() {
        // The provider and factory are only captured here, since fragment arguments are not ready
        // during construction; no view model exists until onViewCreated or getViewModel first asks
        // for it.
        FragmentArgumentsProvider fragmentArgumentsProvider = new FragmentArgumentsProvider(27, this);
        ViewModelLazyFactory initializer = new ViewModelLazyFactory(this, fragmentArgumentsProvider, null, 9);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.get(913));
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // container only supplies layout parameters.
        View view = inflater.inflate(R.layout.pt_change_initial_cas_password_confirm_fragment, container, false);
        // id of the view looked up last, named in the error if it is missing
        int id = R.id.ll_button_group;
        // The views are looked up one by one, and id is updated before each lookup;
        // ll_button_group is only checked for presence and is not stored in the binding.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
            id = R.id.mbtn_confirm;
            MaterialButton mbtnConfirm = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_confirm);
            if (mbtnConfirm != null) {
                id = R.id.set_cas_password;
                BirthdayEditText setCasPassword = (BirthdayEditText) ViewBindings.findChildViewById(view, R.id.set_cas_password);
                if (setCasPassword != null) {
                    id = R.id.til_cas_password;
                    TextInputLayout tilCasPassword = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_cas_password);
                    if (tilCasPassword != null) {
                        id = R.id.tv_more_info;
                        TextView tvMoreInfo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_more_info);
                        if (tvMoreInfo != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            // The trailing argument is passed through as given; the PIN confirm
                            // screen builds the same binding type from its own views with 1.
                            this.binding = new BirthdayBinding(constraintLayout, mbtnConfirm, setCasPassword, tilCasPassword, tvMoreInfo, 0);
                            Checks.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Runs when any lookup returned null; if, for example, mbtn_confirm is missing, id still
        // holds R.id.mbtn_confirm, so the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy while the fragment instance itself may live on in
        // the back stack.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        // Push notifications are suppressed once the session is ready and allowed again here, so
        // the two calls must stay paired (as on the other screens that suppress them).
        super.onPause();
        ((PushNotificationManager) getSessionController()).removeSuppressor(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BirthdayBinding birthdayBinding = this.binding;
        Checks.checkNotNull(birthdayBinding);
        // Input passes through both filters on every edit, so it holds only characters accepted by
        // alphanumericSpecialFilter and never more than 38 of them.
        birthdayBinding.inputField.setFilters(new InputFilter[]{AllowedCharsFilter.alphanumericSpecialFilter, new InputFilter.LengthFilter(38)});
        BirthdayBinding birthdayBinding2 = this.binding;
        Checks.checkNotNull(birthdayBinding2);
        BirthdayEditText inputField = birthdayBinding2.inputField;
        Checks.checkNotNullExpressionValue(inputField, "setCasPassword");
        UiExtensions.configure(inputField);
        BirthdayBinding birthdayBinding3 = this.binding;
        Checks.checkNotNull(birthdayBinding3);
        TextView textView = birthdayBinding3.inputField;
        Checks.checkNotNullExpressionValue(textView, "setCasPassword");
        // Added after the filters, so the watcher only ever sees text that has already passed
        // them.
        textView.addTextChangedListener(new SwitchTextWatcher(7, this));
        BirthdayBinding birthdayBinding4 = this.binding;
        Checks.checkNotNull(birthdayBinding4);
        birthdayBinding4.inputField.setOnEditorActionListener(new EditorActionListener(this, 5));
        BirthdayBinding birthdayBinding5 = this.binding;
        Checks.checkNotNull(birthdayBinding5);
        birthdayBinding5.tvMoreInfo.setOnClickListener(new ChangePasswordClickListener(this, 0));
        ((DeviceAuthorizer) this.viewModel.getValue()).navigation.observe(getViewLifecycleOwner(), new ObserverAdapter(10, new ChangeCasPasswordCallback(this, 0)));
        ((DeviceAuthorizer) this.viewModel.getValue()).buffer.observe(getViewLifecycleOwner(), new ObserverAdapter(10, new ChangeCasPasswordCallback(this, 1)));
        // The confirm listener is attached last, after both view model observers are in place.
        BirthdayBinding birthdayBinding6 = this.binding;
        Checks.checkNotNull(birthdayBinding6);
        birthdayBinding6.mbtnConfirm.setOnClickListener(new ChangePasswordClickListener(this, 1));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Reading the lazy value here creates the view model if onViewCreated has not done so yet.
        return (DeviceAuthorizer) this.viewModel.getValue();
    }

    /**
     * Runs once the session is ready; getSessionController() must return a
     * PushNotificationManager, otherwise this cast and the one in onPause throw
     * ClassCastException.
     */
    @Override
    public final void onSessionReady() {
        ((PushNotificationManager) getSessionController()).addSuppressor(this);
    }
}
