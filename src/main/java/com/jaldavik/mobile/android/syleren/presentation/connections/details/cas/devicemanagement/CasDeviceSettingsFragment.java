/*
 * Presents a sheet for one device where its alias can be changed or the device deleted. The data
 * comes from navigation arguments and from a lazily created DeviceRenameViewModel. onCreateView
 * builds the binding. onViewCreated fills the alias field, its hint and the device-id text,
 * attaches a listener to each button and subscribes to six LiveData streams. From onSessionReady
 * until onStop the fragment is registered as a suppressor with the session controller, cast to
 * PushNotificationManager.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.devicemanagement;






import app.syleren.ViewModelLazyFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import app.syleren.ObserverAdapter;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

import app.guard.BirthdayEditText;
import guard.StringLookup;

import app.syleren.ActionHistoryDetailsBinding;
import app.syleren.AllowedCharsFilter;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.CasDeviceClickListener;
import app.syleren.CasDeviceSettingsFragmentArgs;
import app.syleren.Checks;
import app.syleren.ClassRefs;
import app.syleren.DeviceRenameViewModel;
import app.syleren.InputFilters;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.NavArgsLazy;
import app.syleren.OwnerProvider;
import app.syleren.PushNotificationManager;
import app.syleren.SettingsObserver;
import app.syleren.SwitchTask;
import app.syleren.SwitchTextWatcher;
import app.syleren.ViewBindings;
public final class CasDeviceSettingsFragment extends BaseSheetFragment {
    public static final int STABLE;
    /**
     * Binding of the current view only: assigned in onCreateView and set back to null in
     * onDestroyView, so each use in onViewCreated first asserts it is non-null.
     */
    public ActionHistoryDetailsBinding binding;
    /**
     * Navigation arguments of this screen, read through getDetailsViewModel; they supply the
     * alias, manufacturer, model and device id shown in onViewCreated.
     */
    public final NavArgsLazy detailsViewModel = new NavArgsLazy(ClassRefs.kotlinClass(CasDeviceSettingsFragmentArgs.class),
            new OwnerProvider(18, this));
    /**
     * Built in the constructor as a Kotlin Lazy with mode NONE, so the view model is created on
     * the first getValue call and without any locking.
     */
    public final Lazy viewModel;

    static {
        STABLE = 0;
    }

    public CasDeviceSettingsFragment() {
        SwitchTask task = new SwitchTask(13, this);
        OwnerProvider ownerProvider = new OwnerProvider(19, this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, ownerProvider, task, 15));
    }

    /**
     * Inflates the layout without attaching it and looks up the five required child views in turn;
     * only when all are found is the binding stored and its root returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        Checks.checkNotNullParameter(inflater, StringLookup.get(2378));
        View view = inflater.inflate(R.layout.pt_cas_device_settings_fragment, group, false);
        // i always holds the id being looked up, so a failed lookup leaves the id of the first
        // missing view in it.
        int i = R.id.ll_button_group;
        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group);
        if (layout != null) {
            i = R.id.mbtn_change_device_alias;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_change_device_alias);
            if (button != null) {
                i = R.id.mbtn_delete_device;
                MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_delete_device);
                if (button1 != null) {
                    i = R.id.set_device_alias;
                    BirthdayEditText aliasInput = (BirthdayEditText) ViewBindings.findChildViewById(view, R.id.set_device_alias);
                    if (aliasInput != null) {
                        i = R.id.tv_device_id;
                        TextView view1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_device_id);
                        if (view1 != null) {
                            ConstraintLayout layout1 = (binding = new ActionHistoryDetailsBinding((ConstraintLayout) view, layout,
                                    button, button1, aliasInput, view1, 8)).getRoot();
                            Checks.checkNotNullExpressionValue(layout1, "getRoot(...)");
                            return layout1;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if mbtn_delete_device is absent,
        // i still holds R.id.mbtn_delete_device and the message ends with that resource's name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Drops the binding once the view is gone, because the fragment can outlive its view; later
     * reads of binding find null.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Unregisters the suppressor that onSessionReady added, after the superclass has handled the
     * stop.
     */
    @Override
    public final void onStop() {
        super.onStop();
        ((PushNotificationManager) getSessionController()).removeSuppressor(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // With no alias in the arguments the field stays empty and only the hint set below is
        // visible.
        String deviceAlias = getDetailsViewModel().deviceAlias;
        if (deviceAlias != null) {
            ActionHistoryDetailsBinding viewBinding = binding;
            Checks.checkNotNull(viewBinding);
            ((BirthdayEditText) viewBinding.deviceAliasInput).setText(new SpannableStringBuilder(deviceAlias));
        }
        // The hint joins manufacturer and model with one space, so manufacturer X and model Y give
        // the hint X Y.
        ActionHistoryDetailsBinding viewBinding = binding;
        Checks.checkNotNull(viewBinding);
        ((BirthdayEditText) viewBinding.deviceAliasInput).setHint(getDetailsViewModel().manufacturer + " " + getDetailsViewModel().model);
        ActionHistoryDetailsBinding viewBinding1 = binding;
        Checks.checkNotNull(viewBinding1);
        TextView aliasView = (BirthdayEditText) viewBinding1.deviceAliasInput;
        AllowedCharsFilter.Companion.getClass();
        InputFilters.Companion.getClass();
        // setFilters replaces the view's filter list with these two, which are applied in this
        // order to each edit.
        aliasView.setFilters(new InputFilter[]{AllowedCharsFilter.sepaPurposeFilter, InputFilters.passwordFilter});
        ActionHistoryDetailsBinding viewBinding2 = binding;
        Checks.checkNotNull(viewBinding2);
        TextView aliasView1 = (BirthdayEditText) viewBinding2.deviceAliasInput;
        Checks.checkNotNullExpressionValue(aliasView1, "setDeviceAlias");
        // The watcher is attached after the prefilled alias was set, so that initial setText is
        // not reported to it; only later edits are.
        aliasView1.addTextChangedListener(new SwitchTextWatcher(2, this));
        ActionHistoryDetailsBinding viewBinding3 = binding;
        Checks.checkNotNull(viewBinding3);
        ((TextView) viewBinding3.deviceIdText).setText(getString(R.string.pt_cas_device_management_device_id, getDetailsViewModel().deviceId));
        // Each button gets its own CasDeviceClickListener bound to this fragment. The argument is
        // 0 for the alias button and 1 for the delete button.
        ActionHistoryDetailsBinding viewBinding4 = binding;
        Checks.checkNotNull(viewBinding4);
        ((MaterialButton) viewBinding4.changeAliasButton).setOnClickListener(new CasDeviceClickListener(this, 0));
        ActionHistoryDetailsBinding viewBinding5 = binding;
        Checks.checkNotNull(viewBinding5);
        ((MaterialButton) viewBinding5.deleteDeviceButton).setOnClickListener(new CasDeviceClickListener(this, 1));
        // All six observers are tied to the view lifecycle owner. They are removed when the view
        // is destroyed, and a recreated view registers a fresh set instead of stacking duplicates.
        // Each SettingsObserver gets its own index, 0 to 5, one per stream.
        LiveData dialogState = getViewModel().dialogState;
        LifecycleOwner owner = getViewLifecycleOwner();
        SettingsObserver observer = new SettingsObserver(this, 0);
        dialogState.observe(owner, new ObserverAdapter(19, observer));
        LiveData errorState = getViewModel().errorState;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        SettingsObserver observer1 = new SettingsObserver(this, 1);
        errorState.observe(owner1, new ObserverAdapter(19, observer1));
        LiveData navigationEvents = getViewModel().navigationEvents;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        SettingsObserver observer2 = new SettingsObserver(this, 2);
        navigationEvents.observe(owner2, new ObserverAdapter(19, observer2));
        MutableLiveData progressEvents = getViewModel().progressEvents;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        SettingsObserver observer3 = new SettingsObserver(this, 3);
        progressEvents.observe(owner3, new ObserverAdapter(19, observer3));
        MutableLiveData renameEvents = getViewModel().renameEvents;
        LifecycleOwner owner4 = getViewLifecycleOwner();
        SettingsObserver observer4 = new SettingsObserver(this, 4);
        renameEvents.observe(owner4, new ObserverAdapter(19, observer4));
        MutableLiveData errorEvents = getViewModel().errorEvents;
        LifecycleOwner owner5 = getViewLifecycleOwner();
        SettingsObserver observer5 = new SettingsObserver(this, 5);
        errorEvents.observe(owner5, new ObserverAdapter(19, observer5));
    }

    @Override
    public final BaseViewModel getHostFragment() {
        return getViewModel();
    }

    /**
     * Registers this fragment as a suppressor with the session controller; onStop removes it
     * again.
     */
    @Override
    public final void onSessionReady() {
        ((PushNotificationManager) getSessionController()).addSuppressor(this);
    }

    public final CasDeviceSettingsFragmentArgs getDetailsViewModel() {
        return (CasDeviceSettingsFragmentArgs) detailsViewModel.getValue();
    }

    /**
     * Returns the view model through the Lazy built in the constructor, creating it on the first
     * call.
     */
    public final DeviceRenameViewModel getViewModel() {
        return (DeviceRenameViewModel) viewModel.getValue();
    }
}
