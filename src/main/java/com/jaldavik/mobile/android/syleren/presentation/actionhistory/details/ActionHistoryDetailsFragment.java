/*
 * Displays a pageable list of history entries: a RecyclerView inside a NestedScrollView, with an
 * empty state and a loading-more text. Navigation arguments and the view model are both resolved
 * lazily. onViewCreated binds the list and its divider, and attaches an EndlessScrollListener to
 * the outer scroll view. It then routes entries into the adapter and scrollRequests into that same
 * listener, both for the lifetime of the view. The first load is only requested in onSessionReady,
 * which calls loadMore with a null argument.
 */
package com.jaldavik.mobile.android.syleren.presentation.actionhistory.details;




import app.syleren.ArgsHolder;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.ActionHistoryDetailsFragmentArgs;
import app.syleren.ActionHistoryDetailsBinding;
import app.syleren.ActionHistoryDetailsViewModel;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.ClassRefs;
import app.syleren.DividerDecoration;
import app.syleren.EmptyStateBinding;
import app.syleren.EndlessScrollListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.MultiTypeListAdapter;
import app.syleren.NavArgsLazy;
import app.syleren.ObserverAdapter;
import app.syleren.StateCallback;
import app.syleren.SwitchTask;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;
/**
 * Shows the action history details of one entry, with an empty state and a loading hint for further entries.
 */
public final class ActionHistoryDetailsFragment extends BaseSheetFragment {
    /**
     * Arguments are parsed only when this is first read, so they must be set on the fragment
     * before that happens.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(ClassRefs.of(ActionHistoryDetailsFragmentArgs.class), new ArgsHolder(1, this));
    public final Lazy detailsViewModel;
    public ActionHistoryDetailsBinding binding;
    public static final int DEFAULT_INDEX = 0;

    public ActionHistoryDetailsFragment() {
        // Unlike the list screen, the factory also receives a task bound to this fragment. It is
        // still resolved without locking, so it must be read on the main thread only.
        this.detailsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(2, this), new SwitchTask(7, this), 1));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringLookup.get(2824));
        View inflated = inflater.inflate(R.layout.pt_action_history_details_fragment, container, false);
        // id follows each lookup in turn, so the exception below names the first of the five
        // required views that is missing.
        int id = R.id.ll_history_entries;
        LinearLayout root;
        LinearLayout historyLayout = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.ll_history_entries);
        // The checks are nested in layout order: entries layout, scroll view, list, empty view,
        // then the loading text.
        if (historyLayout != null) {
            id = R.id.nsv_main_layout;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(inflated, R.id.nsv_main_layout);
            if (scrollView != null) {
                id = R.id.rv_action_history;
                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(inflated, R.id.rv_action_history);
                if (listView != null) {
                    id = R.id.sv_empty_view;
                    View emptyView = ViewBindings.findChildViewById(inflated, R.id.sv_empty_view);
                    if (emptyView != null) {
                        EmptyStateBinding emptyBinding = EmptyStateBinding.bindDialogViews(emptyView);
                        id = R.id.tv_loading_more;
                        TextView loadingView = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_loading_more);
                        if (loadingView != null) {
                            root = (LinearLayout) inflated;
                            // The same inflated view is both the root of the binding and the value
                            // returned.
                            this.binding = new ActionHistoryDetailsBinding(root, historyLayout, scrollView, listView, emptyBinding, loadingView, 6);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }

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
        // The adapter starts empty and is filled only through the entries observer.
        MultiTypeListAdapter adapter = new MultiTypeListAdapter(0);
        RecyclerView listView = (RecyclerView) this.binding.rvActionHistory;
        listView.setAdapter(adapter);
        listView = (RecyclerView) this.binding.rvActionHistory;
        requireContext();
        // Orientation 1 is vertical and reverseLayout is false.
        listView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        DividerDecoration decoration = new DividerDecoration(requireContext());
        Context context = requireContext();
        // If the drawable cannot be loaded, the decoration keeps whatever divider it was built
        // with.
        Drawable divider = ViewBindings.getDrawable(context, R.drawable.nbf_divider);
        if (divider != null) {
            decoration.divider = divider;
        }

        ((RecyclerView) this.binding.rvActionHistory).addItemDecoration(decoration);
        // This reads the same list view again, with a non-null check before the scroll listener
        // gets it.
        RecyclerView scrollTarget = (RecyclerView) this.binding.rvActionHistory;
        Intrinsics.checkNotNullExpressionValue(scrollTarget, "rvActionHistory");
        // The listener holds the list but is registered on the outer NestedScrollView, so it is
        // driven by that view's scroll changes.
        EndlessScrollListener scrollListener = new EndlessScrollListener(scrollTarget);
        ((NestedScrollView) this.binding.nsvMainLayout).setOnScrollChangeListener(scrollListener);
        MutableLiveData observed = ((ActionHistoryDetailsViewModel)this.detailsViewModel.getValue()).entries;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // The adapter is passed in so each entries emission can update the list shown.
        StateCallback entriesCallback = new StateCallback(this, 2, adapter);
        observed.observe(owner, new ObserverAdapter(2, entriesCallback));
        observed = ((ActionHistoryDetailsViewModel)this.detailsViewModel.getValue()).scrollRequests;
        owner = this.getViewLifecycleOwner();
        // Scroll requests go to the same listener instance that watches scrolling, so the view
        // model can act on its state.
        StateCallback scrollCallback = new StateCallback(this, 3, scrollListener);
        // observed and owner are reused from the entries observer; the owner is again the view
        // lifecycle owner.
        observed.observe(owner, new ObserverAdapter(2, scrollCallback));
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return (ActionHistoryDetailsViewModel)this.detailsViewModel.getValue();
    }

    /**
     * Starts the first load with a null argument, so there is no value from an earlier page.
     */
    @Override
    public final void onSessionReady() {
        ((ActionHistoryDetailsViewModel)this.detailsViewModel.getValue()).loadMore((String)null);
    }
}
