/*
 * Shows a settings sheet for one connection: a biometric switch, add-device, add-group and
 * deactivate rows, and two counted lists for devices and groups. onCreateView checks every
 * required view and gathers them into a ShapeBuilder kept in binding. onViewCreated uses that
 * binding to set texts, icons and listeners, give both lists adapters, layout managers and one
 * shared divider, and subscribe to eleven LiveData of the StateViewModel. onDestroyView clears
 * binding. onSessionReady forwards a navigation callback and, unless the view model is flagged as
 * refreshing, loads the settings on the IO dispatcher; onDialogResult clears that flag first.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas;

import androidx.core.content.ContextCompat;
import app.syleren.ClientInfo;

import app.syleren.ArgsHolder;
import app.syleren.CoroutineUtil;
import app.syleren.ObserverAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.ActionHistoryBinding;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.Checks;
import app.syleren.StateViewModel;
import app.syleren.CasConnectionSettingsFragmentArgs;
import app.syleren.CasSettingsHolder;
import app.syleren.CheckedChangeListener;
import app.syleren.ClassRefs;
import app.syleren.CasSettingsClickListener;
import app.syleren.DeviceItemsHolder;
import app.syleren.EmptyStateBinding;
import app.syleren.EntryBinding;
import app.syleren.DividerDecoration;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ListAdapter;
import app.syleren.LoadSettingsCoroutine;
import app.syleren.NavArgsLazy;
import app.syleren.AppSettings;
import app.syleren.CasConnectionSettingsBinder;
import app.syleren.SessionLambda;
import app.syleren.ShapeBuilder;
import app.syleren.StateCallback;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
public final class CasConnectionSettingsFragment extends BaseSheetFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Navigation arguments typed as CasConnectionSettingsFragmentArgs, resolved lazily through
     * NavArgsLazy.
     */
    public final NavArgsLazy viewModelDelegate = new NavArgsLazy(ClassRefs.of(CasConnectionSettingsFragmentArgs.class), new ArgsHolder(16, this));

    /**
     * Non-null only between onCreateView and onDestroyView. Its fields are read under names such
     * as bottomRightCorner and topEdge; which view each one holds is shown by what onViewCreated
     * sets on it, not by the name.
     */
    public ShapeBuilder binding;

    /**
     * Created on first getValue and read only through getViewModel.
     */
    public final Lazy viewModelLazy;

    public CasConnectionSettingsFragment() {
        super();
        final SessionLambda factoryProducer = new SessionLambda(this, 0);
        final ArgsHolder owner = new ArgsHolder(17, this);
        // Mode NONE skips locking, so the view model must be requested on the main thread, where
        // every caller in this class runs.
        this.viewModelLazy = LazyKt.lazyOf(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, owner, factoryProducer, 14));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.get(1636));
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.pt_cas_connection_settings_fragment, container, false);

        int id = R.id.ll_cas_connection_settings_activate_biometric_authentication;
        // Every required view is looked up here. A missing one throws a NullPointerException that
        // names its resource, so a layout mismatch surfaces at inflation.
        View llCasConnectionSettingsActivateBiometricAuthentication = ViewBindings.findChildViewById(view, id);
        if (llCasConnectionSettingsActivateBiometricAuthentication == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.iv_image_switch;
        // The icon, switch and title are searched only inside the biometric row, so they must stay
        // nested in it.
        ImageView ivImageSwitch = (ImageView) ViewBindings.findChildViewById(llCasConnectionSettingsActivateBiometricAuthentication, id);
        if (ivImageSwitch == null) {
            String resourceName = llCasConnectionSettingsActivateBiometricAuthentication.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.sc_toggle;
        MaterialSwitch scToggle = (MaterialSwitch) ViewBindings.findChildViewById(llCasConnectionSettingsActivateBiometricAuthentication, id);
        if (scToggle == null) {
            String resourceName = llCasConnectionSettingsActivateBiometricAuthentication.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.tv_title_switch;
        TextView tvTitleSwitch = (TextView) ViewBindings.findChildViewById(llCasConnectionSettingsActivateBiometricAuthentication, id);
        if (tvTitleSwitch == null) {
            String resourceName = llCasConnectionSettingsActivateBiometricAuthentication.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // onViewCreated reads these back through secondary (image), tertiary (switch) and
        // quaternary (title), each with a cast that must match the type passed here.
        final EmptyStateBinding emptyStateBinding = new EmptyStateBinding((LinearLayout) llCasConnectionSettingsActivateBiometricAuthentication, ivImageSwitch, scToggle, tvTitleSwitch, 14);
        id = R.id.ll_cas_connection_settings_add_device_entry;
        View casConnectionSettingsAddDeviceEntry = ViewBindings.findChildViewById(view, id);
        if (casConnectionSettingsAddDeviceEntry == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The add-device and deactivate rows share one entry layout bound by EntryBinding.bind.
        // The add-group row is bound with ActionHistoryBinding.bind and is handled differently
        // below.
        final EntryBinding addDeviceEntryBinding = EntryBinding.bind(casConnectionSettingsAddDeviceEntry);
        id = R.id.ll_cas_connection_settings_add_group_entry;
        View addGroupEntry = ViewBindings.findChildViewById(view, id);
        if (addGroupEntry == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final ActionHistoryBinding addGroupEntryBinding = ActionHistoryBinding.bind(addGroupEntry);
        id = R.id.ll_cas_connection_settings_contract;
        // The remaining views are searched in the whole layout rather than inside a row.
        LinearLayout llCasConnectionSettingsContract = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llCasConnectionSettingsContract == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.ll_cas_connection_settings_deactivate_contract_entry;
        View deactivateContractEntry = ViewBindings.findChildViewById(view, id);
        if (deactivateContractEntry == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final EntryBinding deactivateContractBinding = EntryBinding.bind(deactivateContractEntry);
        id = R.id.ll_cas_connection_settings_devices;
        LinearLayout llCasConnectionSettingsDevices = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llCasConnectionSettingsDevices == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.ll_cas_connection_settings_groups;
        LinearLayout llCasConnectionSettingsGroups = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llCasConnectionSettingsGroups == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.rv_cas_connection_settings_devices;
        RecyclerView rvCasConnectionSettingsDevices = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (rvCasConnectionSettingsDevices == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.rv_cas_connection_settings_groups;
        RecyclerView rvCasConnectionSettingsGroups = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (rvCasConnectionSettingsGroups == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.tv_cas_connection_device_count;
        TextView tvCasConnectionDeviceCount = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvCasConnectionDeviceCount == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.tv_cas_connection_groups_count;
        TextView tvCasConnectionGroupsCount = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvCasConnectionGroupsCount == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a NestedScrollView, or this cast throws ClassCastException.
        NestedScrollView root = (NestedScrollView) view;
        // Arguments are positional. Swapping two views of the same type, such as the two lists or
        // the two count texts, still compiles but wires the wrong view everywhere below.
        this.binding = new ShapeBuilder(
                root,
                emptyStateBinding,
                addDeviceEntryBinding,
                addGroupEntryBinding,
                llCasConnectionSettingsContract,
                deactivateContractBinding,
                llCasConnectionSettingsDevices,
                llCasConnectionSettingsGroups,
                rvCasConnectionSettingsDevices,
                rvCasConnectionSettingsGroups,
                tvCasConnectionDeviceCount,
                tvCasConnectionGroupsCount);

        Checks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // binding is read and null-checked again before each use. All checks pass here because
        // onCreateView has already filled it.
        final ShapeBuilder binding = this.binding;
        Checks.checkNotNull(binding);
        ((EntryBinding) binding.bottomRightCorner).title.setText(getString(R.string.pt_cas_connection_settings_add_device));
        final ShapeBuilder binding2 = this.binding;
        Checks.checkNotNull(binding2);
        ((EntryBinding) binding2.bottomRightCorner).icon.setImageResource(R.drawable.nbf_ic_plus_circle_s);
        final ShapeBuilder binding3 = this.binding;
        Checks.checkNotNull(binding3);
        ((EntryBinding) binding3.bottomRightCorner).button.setOnClickListener(new CasSettingsClickListener(this, 0));
        final ShapeBuilder binding4 = this.binding;
        Checks.checkNotNull(binding4);
        ((TextView) ((ActionHistoryBinding) binding4.bottomLeftCorner).contentView).setText(getString(R.string.pt_cas_connection_settings_add_group));
        final ShapeBuilder binding5 = this.binding;
        Checks.checkNotNull(binding5);
        ((ImageView) ((ActionHistoryBinding) binding5.bottomLeftCorner).iconView).setImageTintList(null);
        final ShapeBuilder binding6 = this.binding;
        Checks.checkNotNull(binding6);
        ((ImageView) ((ActionHistoryBinding) binding6.bottomLeftCorner).iconView).setImageResource(R.drawable.nbf_ic_two_users_s_sticker);
        final ShapeBuilder binding7 = this.binding;
        Checks.checkNotNull(binding7);
        ((ActionHistoryBinding) binding7.bottomLeftCorner).getRoot().setOnClickListener(new CasSettingsClickListener(this, 1));
        final ShapeBuilder binding8 = this.binding;
        Checks.checkNotNull(binding8);
        ((EntryBinding) binding8.topRightCornerSize).title.setText(getString(R.string.pt_cas_connection_settings_deactivate_user));
        final ShapeBuilder binding9 = this.binding;
        Checks.checkNotNull(binding9);
        ((EntryBinding) binding9.topRightCornerSize).icon.setImageResource(R.drawable.nbf_ic_stop_s);
        final ShapeBuilder binding10 = this.binding;
        Checks.checkNotNull(binding10);
        ((EntryBinding) binding10.topRightCornerSize).button.setOnClickListener(new CasSettingsClickListener(this, 2));
        final ShapeBuilder binding11 = this.binding;
        Checks.checkNotNull(binding11);
        ((TextView) ((EmptyStateBinding) binding11.topRightCorner).quaternary).setText(getString(R.string.pt_cas_connection_settings_biometric_authentication));
        final ShapeBuilder binding12 = this.binding;
        Checks.checkNotNull(binding12);
        ((ImageView) ((EmptyStateBinding) binding12.topRightCorner).secondary).setImageResource(R.drawable.nbf_ic_user_frame_s);
        final ShapeBuilder binding13 = this.binding;
        Checks.checkNotNull(binding13);
        ((MaterialSwitch) ((EmptyStateBinding) binding13.topRightCorner).tertiary).setOnCheckedChangeListener(new CheckedChangeListener(2, this));

        // One decoration instance is added to both lists, so the divider drawable set on it below
        // shows in the devices and the groups list alike.
        final DividerDecoration itemDividerDecoration = new DividerDecoration(requireContext());
        // The device adapter takes its item handling from a DeviceItemsHolder bound to this
        // fragment. The StateCallback for navState captures this adapter, so that LiveData fills
        // this list.
        final DeviceItemsHolder deviceItemsHolder = new DeviceItemsHolder(this);
        final ListAdapter deviceListAdapter = new ListAdapter(deviceItemsHolder);
        final ShapeBuilder binding14 = this.binding;
        Checks.checkNotNull(binding14);
        ((RecyclerView) binding14.topEdge).setAdapter(deviceListAdapter);
        final ShapeBuilder binding15 = this.binding;
        Checks.checkNotNull(binding15);
        final RecyclerView devicesView = (RecyclerView) binding15.topEdge;
        // fails early when the fragment is not attached
        requireContext();
        devicesView.setLayoutManager(new LinearLayoutManager(requireContext()));
        final Context context = requireContext();
        // getDrawable can return null; the shared decoration then keeps its starting divider for
        // both lists.
        final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.nbf_divider);
        if (drawable != null) {
            itemDividerDecoration.divider = drawable;
        }
        final ShapeBuilder binding16 = this.binding;
        Checks.checkNotNull(binding16);
        ((RecyclerView) binding16.topEdge).addItemDecoration(itemDividerDecoration);

        // The groups list gets its own adapter and holder. The StateCallback for resultState
        // captures it, so that LiveData fills this list.
        final CasSettingsHolder groupsItemsHolder = new CasSettingsHolder(this);
        final ListAdapter groupsListAdapter = new ListAdapter(groupsItemsHolder);
        final ShapeBuilder binding17 = this.binding;
        Checks.checkNotNull(binding17);
        ((RecyclerView) binding17.rightEdge).setAdapter(groupsListAdapter);
        final ShapeBuilder binding18 = this.binding;
        Checks.checkNotNull(binding18);
        final RecyclerView groupsView = (RecyclerView) binding18.rightEdge;
        requireContext();
        groupsView.setLayoutManager(new LinearLayoutManager(requireContext()));
        final ShapeBuilder binding19 = this.binding;
        Checks.checkNotNull(binding19);
        ((RecyclerView) binding19.rightEdge).addItemDecoration(itemDividerDecoration);

        // All eleven observers are tied to the view lifecycle. They are removed with the view, so
        // a re-created view does not stack duplicates.
        getViewModel().errorState.observe(getViewLifecycleOwner(), new ObserverAdapter(18, new CasConnectionSettingsBinder(this, 3)));
        getViewModel().successState.observe(getViewLifecycleOwner(), new ObserverAdapter(18, new CasConnectionSettingsBinder(this, 4)));
        getViewModel().retryState.observe(getViewLifecycleOwner(), new ObserverAdapter(18, new CasConnectionSettingsBinder(this, 5)));
        getViewModel().cancelState.observe(getViewLifecycleOwner(), new ObserverAdapter(18, new CasConnectionSettingsBinder(this, 6)));
        getViewModel().saveState.observe(getViewLifecycleOwner(), new ObserverAdapter(18, new CasConnectionSettingsBinder(this, 7)));
        getViewModel().deleteState.observe(getViewLifecycleOwner(), new ObserverAdapter(18, new CasConnectionSettingsBinder(this, 8)));
        getViewModel().refreshState.observe(getViewLifecycleOwner(), new ObserverAdapter(18, new CasConnectionSettingsBinder(this, 0)));
        getViewModel().dialogState.observe(getViewLifecycleOwner(), new ObserverAdapter(18, new CasConnectionSettingsBinder(this, 1)));
        // These two observers are the only ones given a list adapter, so resultState and navState
        // are what update the groups and device lists.
        getViewModel().resultState.observe(getViewLifecycleOwner(), new ObserverAdapter(18, new StateCallback(groupsListAdapter, 6, this)));
        getViewModel().navState.observe(getViewLifecycleOwner(), new ObserverAdapter(18, new StateCallback(deviceListAdapter, 7, this)));
        getViewModel().loadState.observe(getViewLifecycleOwner(), new ObserverAdapter(18, new CasConnectionSettingsBinder(this, 2)));
    }

    @Override
    public final BaseViewModel getHostFragment() {
        return getViewModel();
    }

    @Override
    public final void onDialogResult(int resultCode, int dialogId) {
        // The flag is cleared before the base handling, so a later onSessionReady no longer skips
        // the load.
        getViewModel().refreshing = false;
        super.onDialogResult(resultCode, dialogId);
    }

    @Override
    public final void onSessionReady() {
        ((AppSettings) navigationEvents.getValue()).onNavigate(new SessionLambda(this, 1));

        // While refreshing is true the load is skipped. It stays true until onDialogResult resets
        // it.
        if (!getViewModel().refreshing) {
            StateViewModel viewModel = getViewModel();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            LoadSettingsCoroutine loadCoroutine = new LoadSettingsCoroutine(viewModel, null);
            // The load runs on Dispatchers.IO in the view model's scope, so it outlives the view
            // but not the view model. The job is handed on together with the view model's
            // scheduler.
            ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, Dispatchers.getIO(), loadCoroutine, 2), viewModel.scheduler);
        }
    }

    /**
     * The only accessor for the lazy view model; the first call creates it.
     */
    public final StateViewModel getViewModel() {
        return (StateViewModel) this.viewModelLazy.getValue();
    }
}
