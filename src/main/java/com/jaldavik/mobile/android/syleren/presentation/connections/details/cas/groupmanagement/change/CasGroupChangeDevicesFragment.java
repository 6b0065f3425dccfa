/*
 * Shows one device group for editing: its name, an icon chosen from pt_cas_group_icons by the
 * group's count, a device list with dividers, and three click targets wired to GroupActionListener
 * variants. The lazily built DeviceGroupPresenter observes the view lifecycle and also serves as
 * the base fragment's view model through getHostFragment. Its enabled, icon, delete and changes
 * flags and its save and delete results are each observed by a GroupChangeObserver variant. A
 * suppressor is added to the session controller when the session is ready and removed in onPause,
 * and a back callback is bound to the view.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change;




import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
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

import guard.StringLookup;

import androidx.core.content.ContextCompat;
import app.syleren.ArgsHolder;
import app.syleren.BaseViewModel;
import app.syleren.CasGroupChangeDevicesFragmentArgs;
import app.syleren.Checks;
import app.syleren.ClassRefs;
import app.syleren.DeviceGroupPresenter;
import app.syleren.DividerDecoration;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.CasBackCallback;
import app.syleren.GroupActionListener;
import app.syleren.GroupChangeObserver;
import app.syleren.GroupIconBinding;
import app.syleren.ItemTanBinding;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ViewModelLazyFactory;
import app.syleren.NavArgsLazy;
import app.syleren.ObserverAdapter;
import app.syleren.PushNotificationManager;
import app.syleren.SyleRenBaseFragment;
import app.syleren.SwitchTask;
import app.syleren.UiExtensions;
import app.syleren.ViewBindings;
public final class CasGroupChangeDevicesFragment extends SyleRenBaseFragment {

  public final NavArgsLazy navArgs =
      new NavArgsLazy(ClassRefs.forClass(CasGroupChangeDevicesFragmentArgs.class),
          new ArgsHolder(2, this));
  /**
   * Holds the views only between onCreateView and onDestroyView. Each use in onViewCreated
   * re-reads the field and checks it for null.
   */
  public ItemTanBinding binding;
  /**
   * Built on the first getValue from ViewModelLazyFactory with the args provider and initializer.
   * LazyThreadSafetyMode.NONE means no locking, so the first access must come from a single
   * thread.
   */
  public final Lazy viewModelLazy;

  {
    SwitchTask initializer = new SwitchTask(18, this);
    ArgsHolder argsProvider = new ArgsHolder(3, this);
    viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
        new ViewModelLazyFactory(this, argsProvider, initializer, 20));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    Checks.checkParamNotNull(inflater, StringLookup.get(2238));
    View view = inflater.inflate(R.layout.pt_cas_group_change_devices_fragment, container, false);

    // Resolves each required child; the id of the first missing one is reported.
    int id = R.id.iv_edit_btn;
    ImageView ivEditBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_edit_btn);
    if (ivEditBtn != null) {
      id = R.id.iv_group_icon;
      // The child at iv_group_icon is not stored directly. It is bound as a GroupIconBinding,
      // whose icon view later receives the group icon.
      View groupIconView = ViewBindings.findChildViewById(view, R.id.iv_group_icon);
      if (groupIconView != null) {
        GroupIconBinding groupIcon = GroupIconBinding.bind(groupIconView);
        id = R.id.ll_button_group;
        LinearLayout llButtonGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group);
        if (llButtonGroup != null) {
          id = R.id.mbtn_delete_group;
          MaterialButton mbtnDeleteGroup = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_delete_group);
          if (mbtnDeleteGroup != null) {
            id = R.id.mbtn_save;
            MaterialButton mbtnSave = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_save);
            if (mbtnSave != null) {
              id = R.id.rv_group_devices;
              RecyclerView rvGroupDevices = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_group_devices);
              if (rvGroupDevices != null) {
                id = R.id.tv_group_name;
                TextView tvGroupName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_group_name);
                if (tvGroupName != null) {
                  binding = new ItemTanBinding((ConstraintLayout) view, ivEditBtn, groupIcon, llButtonGroup,
                      mbtnDeleteGroup, mbtnSave, rvGroupDevices, tvGroupName, 2);
                  ViewGroup root = binding.getRoot();
                  Checks.checkNotNullNamed(root, "getRoot(...)");
                  return root;
                }
              }
            }
          }
        }
      }
    }
    // Example: if rv_group_devices is absent, the message names it, because id was set to
    // R.id.rv_group_devices just before the failed lookup.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    binding = null;
  }

  /**
   * Pairs with onSessionReady. The fragment is removed from the suppressors whenever it pauses,
   * and this class adds it back only in onSessionReady, not in onResume.
   */
  @Override
  public final void onPause() {
    super.onPause();

    ((PushNotificationManager) getSessionController()).removeSuppressor(this);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Checks.checkParamNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);

    LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
    // The view model follows the view's lifecycle, which is new for each recreated view, so it
    // sees every view teardown.
    lifecycleOwner.getLifecycle().addObserver(this.getViewModel());
    ItemTanBinding binding = this.binding;
    Checks.checkNotNull(binding);
    // processedMessage is used as the device RecyclerView. It needs a layout manager before it can
    // lay out any rows, and the default LinearLayoutManager lays them out vertically.
    RecyclerView devicesList = (RecyclerView) binding.processedMessage;
    devicesList.setLayoutManager(new LinearLayoutManager(this.requireContext()));
    DividerDecoration dividerDecoration = new DividerDecoration(this.requireContext());
    Context context = this.requireContext();

    // If nbf_divider cannot be resolved, the decoration keeps its own divider instead of being
    // given null.
    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.nbf_divider);
    if (drawable != null) {
      dividerDecoration.divider = drawable;
    }

    binding = this.binding;
    Checks.checkNotNull(binding);
    ((RecyclerView) binding.processedMessage).addItemDecoration(dividerDecoration);
    binding = this.binding;
    Checks.checkNotNull(binding);
    TextView groupName = (TextView) binding.processedText;
    // The group label must be non-null. The check throws before setText if the view model has no
    // label.
    String name = this.getViewModel().groupData.label;
    Checks.checkNotNull(name);

    groupName.setText(name);
    // Ids are read into an int array before recycle(), because a TypedArray must not be used once
    // it has been recycled.
    TypedArray iconArray = this.getResources().obtainTypedArray(R.array.pt_cas_group_icons);
    Checks.checkNotNullNamed(iconArray, "obtainTypedArray(...)");

    int[] iconIds = UiExtensions.getResourceIds(iconArray);
    iconArray.recycle();
    binding = this.binding;
    Checks.checkNotNull(binding);
    ((ImageView) ((GroupIconBinding) binding.buttonGroup).icon).setImageResource(iconIds[this.getViewModel().groupData.count]);
    binding = this.binding;
    Checks.checkNotNull(binding);
    ((ImageView) binding.processedIcon).setOnClickListener(new GroupActionListener(this, 0));
    binding = this.binding;
    Checks.checkNotNull(binding);
    ((MaterialButton) binding.approveSlider).setOnClickListener(new GroupActionListener(this, 1));
    binding = this.binding;
    Checks.checkNotNull(binding);
    ((MaterialButton) binding.declineButton).setOnClickListener(new GroupActionListener(this, 2));
    // The flags and results get GroupChangeObserver variants 0 to 5 in this order. All are bound
    // to the view lifecycle owner, so they are removed with the view and do not pile up on
    // recreation.
    LiveData liveData = this.getViewModel().enabledFlag;
    LifecycleOwner owner = this.getViewLifecycleOwner();
    liveData.observe(owner, new ObserverAdapter(22, new GroupChangeObserver(this, 0)));
    liveData = this.getViewModel().iconFlag;
    owner = this.getViewLifecycleOwner();
    liveData.observe(owner, new ObserverAdapter(22, new GroupChangeObserver(this, 1)));
    liveData = this.getViewModel().deleteFlag;
    owner = this.getViewLifecycleOwner();
    liveData.observe(owner, new ObserverAdapter(22, new GroupChangeObserver(this, 2)));
    liveData = this.getViewModel().changesFlag;
    owner = this.getViewLifecycleOwner();
    liveData.observe(owner, new ObserverAdapter(22, new GroupChangeObserver(this, 3)));
    MutableLiveData events = this.getViewModel().saveResult;
    owner = this.getViewLifecycleOwner();
    events.observe(owner, new ObserverAdapter(22, new GroupChangeObserver(this, 4)));
    events = this.getViewModel().deleteResult;
    owner = this.getViewLifecycleOwner();
    events.observe(owner, new ObserverAdapter(22, new GroupChangeObserver(this, 5)));
    // The back callback is registered with the view lifecycle owner, so the dispatcher drops it
    // when the view is destroyed. Only the current view's callback stays registered.
    this.hostActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new CasBackCallback(this, 5));
  }

  @Override
  public final BaseViewModel getHostFragment() {
    return this.getViewModel();
  }

  @Override
  public final boolean handleMenuItem(MenuItem item) {
    Checks.checkParamNotNull(item, "item");
    // The home item resets groupData first. It is not consumed here, and the result is whatever
    // the base class returns.
    if (item.getItemId() == android.R.id.home) {
      this.getViewModel().groupData.reset();
    }

    return super.handleMenuItem(item);
  }

  @Override
  public final void onSessionReady() {
    ((PushNotificationManager) this.getSessionController()).addSuppressor(this);
  }

  /**
   * Casts the lazily built view model. Every call after the first returns the same instance.
   */
  public final DeviceGroupPresenter getViewModel() {
    return (DeviceGroupPresenter) this.viewModelLazy.getValue();
  }
}
