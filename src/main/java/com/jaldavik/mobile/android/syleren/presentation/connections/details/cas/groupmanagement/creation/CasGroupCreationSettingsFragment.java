/*
 * Builds the first step of group creation, where the user names the group and picks its icon.
 * onCreateView inflates the layout and binds the required views, throwing with the resource name
 * of the first one that is missing. onViewCreated lays out the icon grid and fills it from two
 * icon arrays and the current index held in the view model's host. It also limits and prefills the
 * name field, then wires the continue button, a text watcher, a back callback and two live data
 * observers to the view lifecycle. The host object holds the draft label and icon index, and the
 * home menu item resets it.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation;

import app.syleren.ObserverAdapter;
import app.syleren.ArgsHolder;
import app.syleren.ViewModelLazyFactory;
import app.syleren.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.bwpushtan.R;

import app.guard.BirthdayEditText;
import guard.StringLookup;

import app.syleren.ActionClickListener;
import app.syleren.AllowedCharsFilter;
import app.syleren.CasGroupCreationSettingsBinding;
import app.syleren.Checks;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.CasBackCallback;
import app.syleren.GroupCreationAction;
import app.syleren.InputFilters;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import app.syleren.SyleRenBaseFragment;
import app.syleren.CasGroupCreationSettingsCallback;
import app.syleren.SwitchTextWatcher;
import app.syleren.TanSessionHolder;
import app.syleren.UiExtensions;
import app.syleren.ViewBindings;
import app.syleren.ViewHolderOwner;

public final class CasGroupCreationSettingsFragment extends SyleRenBaseFragment {
    public static final int STABLE;
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated re-reads and checks it
     * before each use.
     */
    public CasGroupCreationSettingsBinding binding;
    public final LazyValue viewModel;

    static {
        STABLE = 0;
    }

    public CasGroupCreationSettingsFragment() {
        super();
        // The view model is created on the first getViewModel call, without synchronization.
        this.viewModel = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new ViewModelLazyFactory(this, new ArgsHolder(7, this), null, 23)
        );
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        Checks.checkParamNotNull(inflater, StringLookup.get(907));
        final View view = inflater.inflate(R.layout.pt_cas_group_creation_settings_fragment, container, false);
        int id = R.id.ll_button_group;
        // The button group must be present, but it is not kept in the binding.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
            id = R.id.mbtn_continue;
            final MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_continue);
            if (continueButton != null) {
                id = R.id.rv_group_icons;
                final RecyclerView groupIcons = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_group_icons);
                if (groupIcons != null) {
                    id = R.id.set_group_name;
                    final BirthdayEditText groupName = (BirthdayEditText) ViewBindings.findChildViewById(view, R.id.set_group_name);
                    if (groupName != null) {
                        id = R.id.til_group_name;
                        final TextInputLayout groupNameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_group_name);
                        if (groupNameLayout != null) {
                            final ConstraintLayout root;
                            // The root is captured inline so it can be checked and returned after
                            // the binding is stored.
                            this.binding = new CasGroupCreationSettingsBinding(root = (ConstraintLayout) view, continueButton,
                                    groupIcons, groupName, groupNameLayout, 1);
                            Checks.checkNotNullNamed(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // id names the view whose lookup failed, because it is updated before each lookup.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Checks.checkParamNotNull(view, "view");
        super.onViewCreated(view, bundle);
        final CasGroupCreationSettingsBinding gridBinding = this.binding;
        Checks.checkNotNull(gridBinding);
        final RecyclerView recyclerView = gridBinding.recyclerView;
        Checks.checkNotNullNamed(recyclerView, "rvGroupIcons");
        // The grid is sized from the XL icon dimension and two spacing dimensions.
        UiExtensions.setupGridLayout(recyclerView, getResources().getDimensionPixelSize(R.dimen.nbf_icon_size_XL),
                getResources().getDimensionPixelSize(R.dimen.nbf_spacing_M), getResources().getDimensionPixelSize(R.dimen.nbf_spacing_S));
        final TypedArray obtainTypedArray = getResources().obtainTypedArray(R.array.pt_cas_group_icons);
        Checks.checkNotNullNamed(obtainTypedArray, "obtainTypedArray(...)");
        // Ids are copied out before recycle, because a recycled TypedArray must not be read again.
        final int[] resourceIds = UiExtensions.getResourceIds(obtainTypedArray);
        obtainTypedArray.recycle();
        final TypedArray obtainTypedArray2 = getResources().obtainTypedArray(R.array.pt_cas_selected_group_icons);
        Checks.checkNotNullNamed(obtainTypedArray2, "obtainTypedArray(...)");
        // The selected-state icons come from a separate array; both arrays go to the adapter with
        // the current index host.count.
        final int[] list = UiExtensions.getResourceIds(obtainTypedArray2);
        obtainTypedArray2.recycle();
        final CasGroupCreationSettingsBinding binding = this.binding;
        Checks.checkNotNull(binding);
        final ViewHolderOwner adapter = new ViewHolderOwner(resourceIds, list,
                new GroupCreationAction(this, 1), getViewModel().host.count);
        binding.recyclerView.setAdapter(adapter);
        final CasGroupCreationSettingsBinding filterBinding = this.binding;
        Checks.checkNotNull(filterBinding);
        // These getClass calls only reference the companion objects; the filters actually used are
        // the static fields read on the next line.
        AllowedCharsFilter.Companion.getClass();
        InputFilters.Companion.getClass();
        final InputFilter[] filters = { AllowedCharsFilter.sepaNameFilter, InputFilters.accountFilter };
        // setFilters replaces any filters already on the field, so only these two apply, and each
        // one can reject or change typed input.
        filterBinding.textField.setFilters(filters);
        final CasGroupCreationSettingsBinding watcherBinding = this.binding;
        Checks.checkNotNull(watcherBinding);
        final TextView textView2 = watcherBinding.textField;
        Checks.checkNotNullNamed(textView2, "setGroupName");
        // The watcher is added before the prefill below, so setting the text also notifies it.
        textView2.addTextChangedListener(new SwitchTextWatcher(4, this));
        final CasGroupCreationSettingsBinding buttonBinding = this.binding;
        Checks.checkNotNull(buttonBinding);
        final ActionClickListener clickListener = new ActionClickListener(23, this);
        buttonBinding.button.setOnClickListener(clickListener);
        final CasGroupCreationSettingsBinding textBinding = this.binding;
        Checks.checkNotNull(textBinding);
        final String groupName2;
        final SpannableStringBuilder builder =
                new SpannableStringBuilder((groupName2 = getViewModel().host.label) == null ? "" : groupName2);
        textBinding.textField.setText(builder);
        final MutableLiveData liveData2 = getViewModel().cache;
        final LifecycleOwner lifecycleOwner2 = this.getViewLifecycleOwner();
        final CasGroupCreationSettingsCallback observer = new CasGroupCreationSettingsCallback(this, 0);
        liveData2.observe(lifecycleOwner2, new ObserverAdapter(25, observer));
        // The callback is bound to the view lifecycle owner, so the dispatcher drops it when the
        // view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new CasBackCallback(this, 6));
        final MutableLiveData liveData3 = getViewModel().store;
        final LifecycleOwner lifecycleOwner3 = this.getViewLifecycleOwner();
        final CasGroupCreationSettingsCallback observer2 = new CasGroupCreationSettingsCallback(this, 1);
        liveData3.observe(lifecycleOwner3, new ObserverAdapter(25, observer2));
    }

    @Override
    public final boolean handleMenuItem(final MenuItem menuItem) {
        Checks.checkParamNotNull(menuItem, "item");
        // The home (up) item resets the host draft before default handling; the result of the
        // superclass method is returned in every case.
        if (menuItem.getItemId() == android.R.id.home) {
            getViewModel().host.reset();
        }
        return super.handleMenuItem(menuItem);
    }

    /**
     * The cast assumes the lazy factory produces a TanSessionHolder, and a different type would
     * throw ClassCastException here.
     */
    public final TanSessionHolder getViewModel() {
        return (TanSessionHolder) this.viewModel.getValue();
    }
}
