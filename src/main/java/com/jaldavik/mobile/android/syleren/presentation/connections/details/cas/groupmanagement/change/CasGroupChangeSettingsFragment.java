/*
 * Edits a device group's settings: its name, in a text field with two input filters, and its icon,
 * in a grid adapter built from the pt_cas_group_icons and pt_cas_selected_group_icons arrays.
 * Input reaches the lazily built DeviceGroupState through a SwitchTextWatcher on the name field
 * and a GroupChangeCallback given to the adapter. The view model's enabledGroups, disabledGroups
 * and updateFlags are observed through further GroupChangeCallback variants. The field's starting
 * text comes from settings.label, with null treated as empty.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change;

import app.syleren.UiExtensions;
import app.syleren.ArgsHolder;
import app.syleren.ViewModelLazyFactory;



import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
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
import app.syleren.CasGroupChangeSettingsFragmentArgs;
import app.syleren.ChangeSettingsBinding;
import app.syleren.Checks;
import app.syleren.ClassRefs;
import app.syleren.DeviceGroupState;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.GroupChangeCallback;
import app.syleren.InputFilters;
import app.syleren.ItemHolder;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.NavArgsLazy;
import app.syleren.ObserverAdapter;
import app.syleren.SyleRenBaseFragment;
import app.syleren.SwitchTask;
import app.syleren.SwitchTextWatcher;
import app.syleren.ViewBindings;
import app.syleren.ViewHolderOwner;
public final class CasGroupChangeSettingsFragment extends SyleRenBaseFragment {

  public final NavArgsLazy navArgs =
      new NavArgsLazy(ClassRefs.forClass(CasGroupChangeSettingsFragmentArgs.class),
          new ArgsHolder(4, this));
  /**
   * Holds the views only between onCreateView and onDestroyView. onViewCreated re-reads it and
   * checks it for null before each use.
   */
  public ChangeSettingsBinding binding;
  /**
   * Built on the first getValue from ViewModelLazyFactory. LazyThreadSafetyMode.NONE adds no
   * locking, so the first access must come from one thread.
   */
  public final Lazy viewModelLazy;

  {
    SwitchTask initializer = new SwitchTask(19, this);
    ArgsHolder argsProvider = new ArgsHolder(5, this);
    viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
        new ViewModelLazyFactory(this, argsProvider, initializer, 21));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    Checks.checkParamNotNull(inflater, StringLookup.get(1412));
    View view = inflater.inflate(R.layout.pt_cas_group_change_settings_fragment, container, false);

    // Resolves each required child; the id of the first missing one is reported.
    int id = R.id.ll_button_group;
    // ll_button_group is only checked for presence. It is not passed into the binding.
    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
      id = R.id.mbtn_continue;
      MaterialButton mbtnContinue = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_continue);
      if (mbtnContinue != null) {
        id = R.id.rv_group_icons;
        RecyclerView rvGroupIcons = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_group_icons);
        if (rvGroupIcons != null) {
          id = R.id.set_group_name;
          BirthdayEditText setGroupName = (BirthdayEditText) ViewBindings.findChildViewById(view, R.id.set_group_name);
          if (setGroupName != null) {
            id = R.id.til_group_name;
            TextInputLayout tilGroupName = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_group_name);
            if (tilGroupName != null) {
              ConstraintLayout root = (ConstraintLayout) view;
              binding = new ChangeSettingsBinding(root, mbtnContinue, rvGroupIcons, setGroupName, tilGroupName, 0);
              Checks.checkNotNullNamed(root, "getRoot(...)");
              return root;
            }
          }
        }
      }
    }
    // Example: if til_group_name is missing, the exception names til_group_name, because id was
    // set to it just before the failed lookup.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    binding = null;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Checks.checkParamNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);

    ChangeSettingsBinding binding = this.binding;
    Checks.checkNotNull(binding);
    RecyclerView groupIcons = binding.rvGroupIcons;
    Checks.checkNotNullNamed(groupIcons, "rvGroupIcons");
    // Sizes are read in pixels for the device's density. They are passed to setupGridLayout as
    // icon size first, then the M spacing, then the S spacing.
    int iconSize = this.getResources().getDimensionPixelSize(R.dimen.nbf_icon_size_XL);
    int spacingM = this.getResources().getDimensionPixelSize(R.dimen.nbf_spacing_M);
    int spacingS = this.getResources().getDimensionPixelSize(R.dimen.nbf_spacing_S);
    UiExtensions.setupGridLayout(groupIcons, iconSize, spacingM, spacingS);

    // Each array's ids are copied into an int array and the TypedArray is recycled before the
    // variable is reused for the next array.
    TypedArray iconArray = this.getResources().obtainTypedArray(R.array.pt_cas_group_icons);
    Checks.checkNotNullNamed(iconArray, "obtainTypedArray(...)");

    int[] iconIds = UiExtensions.getResourceIds(iconArray);
    iconArray.recycle();

    iconArray = this.getResources().obtainTypedArray(R.array.pt_cas_selected_group_icons);
    Checks.checkNotNullNamed(iconArray, "obtainTypedArray(...)");

    int[] selectedIconIds = UiExtensions.getResourceIds(iconArray);
    iconArray.recycle();
    ChangeSettingsBinding binding1 = this.binding;
    Checks.checkNotNull(binding1);
    // The adapter receives both id arrays, GroupChangeCallback variant 3 bound to this fragment,
    // and the stored settings.count.
    ViewHolderOwner adapter = new ViewHolderOwner(iconIds, selectedIconIds,
        new GroupChangeCallback(this, 3), this.getViewModel().settings.count);
    RecyclerView binding2 = binding1.rvGroupIcons;
    binding2.setAdapter(adapter);

    AllowedCharsFilter.Companion.getClass();
    InputFilters.Companion.getClass();
    // setFilters replaces any filters the field already had, so both filters are set together
    // here. TextView applies them in array order, sepaNameFilter first and then accountFilter.
    InputFilter[] filters = new InputFilter[]{AllowedCharsFilter.sepaNameFilter, InputFilters.accountFilter};
    ChangeSettingsBinding binding3 = this.binding;
    Checks.checkNotNull(binding3);
    binding3.setGroupName.setFilters(filters);

    binding3 = this.binding;
    Checks.checkNotNull(binding3);
    TextView binding4 = binding3.setGroupName;
    Checks.checkNotNullNamed(binding4, "setGroupName");
    // The watcher is added before the initial setText, so setting the stored name also reaches
    // SwitchTextWatcher 3 as a text change.
    binding4.addTextChangedListener(new SwitchTextWatcher(3, this));
    binding3 = this.binding;
    Checks.checkNotNull(binding3);
    String name = this.getViewModel().settings.label;
    // A group without a label starts with an empty field instead of failing on null.
    if (name == null) {
      name = "";
    }

    SpannableStringBuilder builder = new SpannableStringBuilder(name);
    binding3.setGroupName.setText(builder);
    binding3 = this.binding;
    Checks.checkNotNull(binding3);
    binding3.mbtnContinue.setOnClickListener(new ActionClickListener(21, this));
    // The enabledGroups, disabledGroups and updateFlags observers use GroupChangeCallback variants
    // 0, 1 and 2. All are bound to the view lifecycle owner, so they are removed with the view and
    // are not duplicated when it is recreated.
    LiveData liveData = this.getViewModel().enabledGroups;
    LifecycleOwner owner = this.getViewLifecycleOwner();
    liveData.observe(owner, new ObserverAdapter(23, new GroupChangeCallback(this, 0)));
    liveData = this.getViewModel().disabledGroups;
    owner = this.getViewLifecycleOwner();
    liveData.observe(owner, new ObserverAdapter(23, new GroupChangeCallback(this, 1)));
    MutableLiveData updateFlags = this.getViewModel().updateFlags;
    owner = this.getViewLifecycleOwner();
    updateFlags.observe(owner, new ObserverAdapter(23, new GroupChangeCallback(this, 2)));
  }

  /**
   * Casts the lazily built DeviceGroupState. Every call after the first returns the same instance.
   */
  public final DeviceGroupState getViewModel() {
    return (DeviceGroupState) this.viewModelLazy.getValue();
  }
}
