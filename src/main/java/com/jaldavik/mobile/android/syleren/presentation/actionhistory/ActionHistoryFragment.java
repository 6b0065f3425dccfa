/*
 * Presents the list of history entries and starts their loading. The view is inflated and bound in
 * onCreateView, wired in onViewCreated and released in onDestroyView. The view model is created
 * lazily on first access and exposes two LiveData streams: entries, fed to the list adapter, and
 * navigationEvents, handed to a separate callback. Both are observed with the view lifecycle
 * owner, so the observers are removed when the view is destroyed. Nothing is fetched until
 * onSessionReady launches a load block on the view model's coroutine scope.
 */
package com.jaldavik.mobile.android.syleren.presentation.actionhistory;


import app.syleren.ArgsHolder;
import app.syleren.CoroutineUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.ListAdapter;
import app.syleren.ActionHistoryBinding;
import app.syleren.ActionHistoryHolder;
import app.syleren.ActionHistoryViewModel;
import app.syleren.ClientInfo;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.DiModuleFunction;
import app.syleren.EmptyStateBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ObserverAdapter;
import app.syleren.ProviderSlot;
import app.syleren.AppConfig;
import app.syleren.StateCallback;
import app.syleren.TopSpacingDecoration;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;
import app.syleren.ViewModelLoadBlock;
import androidx.lifecycle.ViewModelKt;
/**
 * Shows the list of action history entries and loads them through its view model.
 */
public final class ActionHistoryFragment extends BaseSheetFragment {
    /**
     * Resolved without locking (NONE), so it must only be read from one thread, as all the
     * lifecycle callbacks here are on the main thread.
     */
    public final Lazy viewModel;
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it without
     * a check.
     */
    public ActionHistoryBinding binding;
    /**
     * Uses SYNCHRONIZED, unlike the view model, so a first read from any thread sees one single
     * instance.
     */
    public final Lazy appComponent;

    public static final int DEFAULT_INDEX = 0;

    public ActionHistoryFragment() {
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(0, this), null, 0));
        this.appComponent = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSlot(this, 3));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The setting is read once per onCreate, so a change made afterwards is only seen when the
        // fragment is created again.
        this.isDismissRequested = ((AppConfig) this.appComponent.getValue()).getSettings().dismissOnBack;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringLookup.get(2527));
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager adds the returned view itself.
        View inflated = inflater.inflate(R.layout.pt_action_history_fragment, container, false);
        // id always holds the view being looked up, so a failed lookup can report the right name
        // below.
        int id = R.id.rv_connections;
        LinearLayout root;
        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(inflated, R.id.rv_connections);
        // Required children are checked in order and the first missing one stops the binding; if
        // the list exists but the empty view does not, id is sv_empty_view and the exception names
        // that view.
        if (listView != null) {
            id = R.id.sv_empty_view;
            View emptyView = ViewBindings.findChildViewById(inflated, R.id.sv_empty_view);
            if (emptyView != null) {
                EmptyStateBinding emptyBinding = EmptyStateBinding.bindDialogViews(emptyView);
                this.binding = new ActionHistoryBinding((LinearLayout)inflated, listView, emptyBinding, 16, 0);
                root = this.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        // getResourceName returns the full package:type/entry name, which makes the missing view
        // easy to find.
        String missingId = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The holder gets this fragment, so item callbacks from the adapter can reach it.
        ActionHistoryHolder callback = new ActionHistoryHolder(this);
        ListAdapter adapter = new ListAdapter(callback);
        RecyclerView listView;
        listView = (RecyclerView) this.binding.rvConnections;
        listView.setAdapter(adapter);
        listView = (RecyclerView) this.binding.rvConnections;
        // The result is discarded; the call only throws IllegalStateException if the fragment is
        // not attached.
        requireContext();
        // Orientation 1 is vertical and reverseLayout is false, so entries run top to bottom.
        listView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        listView = (RecyclerView) this.binding.rvConnections;
        // The dimension is converted to pixels for the current screen density before it is used as
        // the gap above each item.
        int itemSpacing = getResources().getDimensionPixelSize(R.dimen.nbf_spacing_S);
        listView.addItemDecoration(new TopSpacingDecoration(itemSpacing));
        MutableLiveData entries = ((ActionHistoryViewModel) this.viewModel.getValue()).entries;
        LifecycleOwner entriesOwner = this.getViewLifecycleOwner();
        StateCallback entriesCallback = new StateCallback(this, 1, adapter);
        // The view lifecycle owner, not the fragment, is used so that no callback runs after
        // onDestroyView has set binding to null.
        entries.observe(entriesOwner, new ObserverAdapter(1, entriesCallback));
        MutableLiveData navigationEvents = ((ActionHistoryViewModel) this.viewModel.getValue()).navigationEvents;
        LifecycleOwner navigationOwner = this.getViewLifecycleOwner();
        DiModuleFunction navigationCallback = new DiModuleFunction(3, this);
        navigationEvents.observe(navigationOwner, new ObserverAdapter(1, navigationCallback));
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        // Creates the view model on first call and returns the same instance as the viewModel
        // field.
        return (ActionHistoryViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onSessionReady() {
        ActionHistoryViewModel model = (ActionHistoryViewModel) this.viewModel.getValue();
        // The load runs on the view model's scope with its IO dispatcher, so it is tied to the
        // view model and not to this view. The launched job is passed together with jobHolder to
        // ClientInfo.dispatchCoroutine.
        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(model), model.ioDispatcher, new ViewModelLoadBlock(model, null), 2), model.jobHolder);
    }
}
