/*
 * Builds and runs the screen where the user chooses devices for a group that is being created.
 * onCreateView inflates the layout, binds five required views into one binding object and fails
 * with the resource name of the first view that is missing. onViewCreated reads the view model's
 * draft and uses it in three ways: the devices of a read-only entry fill a switch list, the draft
 * label and icon index fill the header, and the pending selection decides whether save is enabled.
 * Two view-model live data streams are observed for the view's lifecycle. onSessionReady calls
 * addSuppressor on the session controller and onDestroy calls removeSuppressor, so the two calls
 * come in pairs.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation;

import app.syleren.ObserverAdapter;
import app.syleren.ArgsHolder;
import app.syleren.ViewModelLazyFactory;
import androidx.core.content.ContextCompat;
import app.syleren.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.DeviceGroup;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import guard.StringLookup;

import app.syleren.ActionClickListener;
import app.syleren.ActionHistoryDetailsBinding;
import app.syleren.BaseViewModel;
import app.syleren.Binding;
import app.syleren.CasGroupCreationDevicesViewModel;
import app.syleren.Checks;
import app.syleren.DeviceSwitchAdapter;
import app.syleren.DevicesFragmentAction;
import app.syleren.DividerDecoration;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.GroupCreationAction;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import app.syleren.PushNotificationManager;
import app.syleren.SyleRenBaseFragment;
import app.syleren.UiExtensions;
import app.syleren.ViewBindings;

public final class CasGroupCreationDevicesFragment extends SyleRenBaseFragment {
    public static final int STABLE;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; every use in onViewCreated re-reads the field and checks it.
     */
    public ActionHistoryDetailsBinding binding;
    /**
     * Lazy holder with LazyThreadSafetyMode.NONE, which adds no synchronization, so the first
     * getViewModel call must not race with another thread.
     */
    public final LazyValue viewModel;

    static {
        STABLE = 0;
    }

    public CasGroupCreationDevicesFragment() {
        super();
        // Nothing is created here; the factory runs on the first getValue call made through
        // getViewModel.
        this.viewModel = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new ViewModelLazyFactory(this, new ArgsHolder(6, this), null, 22)
        );
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        Checks.checkParamNotNull(inflater, StringLookup.get(1128));
        final View view = inflater.inflate(R.layout.pt_cas_group_creation_devices_fragment, container, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first missing one.
        int id = R.id.iv_group_icon;
        final View iconView = ViewBindings.findChildViewById(view, R.id.iv_group_icon);
        if (iconView != null) {
            final Binding icon = Binding.bind(iconView);
            id = R.id.ll_button_group;
            final LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group);
            if (buttonGroup != null) {
                id = R.id.mbtn_save;
                final MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_save);
                if (saveButton != null) {
                    id = R.id.rv_group_devices;
                    final RecyclerView groupDevices = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_group_devices);
                    if (groupDevices != null) {
                        id = R.id.tv_group_name;
                        final TextView groupName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_group_name);
                        if (groupName != null) {
                            // The binding is stored and its root returned in one step; the views
                            // checked above are handed over in the order the constructor expects.
                            final ConstraintLayout root = (this.binding = new ActionHistoryDetailsBinding(
                                    (ConstraintLayout) view, icon, buttonGroup, saveButton, groupDevices, groupName, 9)).getRoot();
                            Checks.checkNotNullNamed(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Example: if the layout lacks rv_group_devices, id is still R.id.rv_group_devices at this
        // point and the message ends with that resource's name.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; any later binding access
        // fails the non-null checks.
        binding = null;
    }

    @Override
    public final void onDestroy() {
        // Undoes the addSuppressor call made in onSessionReady.
        super.onDestroy();
        ((PushNotificationManager) getSessionController()).removeSuppressor(this);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Checks.checkParamNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The first group flagged as read-only supplies the selectable devices
        for (DeviceGroup readOnlyGroup : (List<DeviceGroup>) getViewModel().draft.entries) {
            // readOnly is a boxed Boolean; a null value fails this check instead of failing when
            // it is unboxed.
            final Boolean readOnly = readOnlyGroup.readOnly;
            Checks.checkNotNull(readOnly);
            if (readOnly) {
                final List devices = readOnlyGroup.devices;
                Checks.checkNotNull(devices);
                // The same pending list is handed to the adapter and later read for the save
                // button's enabled state.
                final List selected = getViewModel().draft.pending;
                final DeviceSwitchAdapter adapter =
                        new DeviceSwitchAdapter(devices, selected, new GroupCreationAction(this, 1), true);
                final ActionHistoryDetailsBinding adapterBinding = this.binding;
                Checks.checkNotNull(adapterBinding);
                ((RecyclerView) adapterBinding.recyclerView).setAdapter(adapter);
                final ActionHistoryDetailsBinding layoutBinding = this.binding;
                Checks.checkNotNull(layoutBinding);
                final RecyclerView recyclerView2 = (RecyclerView) layoutBinding.recyclerView;
                final Context context2 = this.requireContext();
                // A vertical linear layout manager is set before the decoration so the list lays
                // out as a single column.
                recyclerView2.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(context2));
                final DividerDecoration decoration = new DividerDecoration(this.requireContext());
                final Context context3 = this.requireContext();
                final Drawable drawable = ContextCompat.getDrawable(context3, R.drawable.nbf_divider);
                // If the drawable cannot be loaded, the decoration keeps its own default divider.
                if (drawable != null) {
                    decoration.divider = drawable;
                }
                final ActionHistoryDetailsBinding decorationBinding = this.binding;
                Checks.checkNotNull(decorationBinding);
                ((RecyclerView) decorationBinding.recyclerView).addItemDecoration(decoration);
                final ActionHistoryDetailsBinding textBinding = this.binding;
                Checks.checkNotNull(textBinding);
                final TextView textView2 = (TextView) textBinding.textView;
                final String groupName = getViewModel().draft.label;
                Checks.checkNotNull(groupName);
                textView2.setText(groupName);
                final TypedArray groupIcons = this.getResources().obtainTypedArray(R.array.pt_cas_group_icons);
                Checks.checkNotNullNamed(groupIcons, "obtainTypedArray(...)");
                // Resource ids are copied into a plain array before recycle, because a recycled
                // TypedArray must not be read again.
                final int[] groupIconStyles = UiExtensions.getResourceIds(groupIcons);
                groupIcons.recycle();
                final ActionHistoryDetailsBinding iconBinding = this.binding;
                Checks.checkNotNull(iconBinding);
                ((ImageView) ((Binding) iconBinding.icon).image).setImageResource(groupIconStyles[getViewModel().draft.count]);
                final ActionHistoryDetailsBinding clickBinding = this.binding;
                Checks.checkNotNull(clickBinding);
                ((MaterialButton) clickBinding.button).setOnClickListener(new ActionClickListener(22, this));
                final ActionHistoryDetailsBinding enabledBinding = this.binding;
                Checks.checkNotNull(enabledBinding);
                ((MaterialButton) enabledBinding.button).setEnabled(!((Collection) getViewModel().draft.pending).isEmpty());
                final MutableLiveData liveData2 = getViewModel().devicesLiveData;
                final LifecycleOwner lifecycleOwner2 = this.getViewLifecycleOwner();
                final DevicesFragmentAction observer = new DevicesFragmentAction(this, 0);
                // Both observers are tied to the view lifecycle owner, so they stop when the view
                // is destroyed, not when the fragment is.
                liveData2.observe(lifecycleOwner2, new ObserverAdapter(24, observer));
                final MutableLiveData liveData3 = getViewModel().saveEvent;
                final LifecycleOwner lifecycleOwner3 = this.getViewLifecycleOwner();
                final DevicesFragmentAction observer2 = new DevicesFragmentAction(this, 1);
                liveData3.observe(lifecycleOwner3, new ObserverAdapter(24, observer2));
                // Returns after the first read-only entry; any later read-only entries are
                // ignored.
                return;
            }
        }
        // Reached only when entries is empty or has no entry with readOnly true; view setup then
        // ends with this exception.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return this.getViewModel();
    }

    /**
     * Runs when the session is ready; its addSuppressor call is balanced by removeSuppressor in
     * onDestroy.
     */
    @Override
    public final void onSessionReady() {
        ((PushNotificationManager) getSessionController()).addSuppressor(this);
    }

    /**
     * The first call creates the view model through the lazy factory, and later calls return that
     * same instance.
     */
    public final CasGroupCreationDevicesViewModel getViewModel() {
        return (CasGroupCreationDevicesViewModel) this.viewModel.getValue();
    }
}
