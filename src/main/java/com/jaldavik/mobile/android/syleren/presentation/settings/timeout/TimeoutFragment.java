/*
 * Shows a bottom sheet with a list of timeout options and a switch row labelled for an immediate
 * timeout. onCreateView inflates the layout and stores a binding that holds the switch row and the
 * list; onViewCreated fills the list from the view model, wires the switch and subscribes to three
 * view model streams. onSessionReady starts a TimeoutSyncBlock in the view model scope on its IO
 * dispatcher. The binding exists only between onCreateView and onDestroyView, and every use
 * re-reads it and null-checks it.
 */
package com.jaldavik.mobile.android.syleren.presentation.settings.timeout;

import app.syleren.ClientInfo;
import app.syleren.LazyKt;
import app.syleren.CoroutineUtil;
import app.syleren.ObserverAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.ArrayList;

import guard.StringLookup;

import app.syleren.ActionHistoryBinding;
import app.syleren.ArgsHolder;
import app.syleren.BaseSheetFragment;
import app.syleren.CheckedChangeListener;
import app.syleren.Checks;
import app.syleren.DefinitionFactory;
import app.syleren.DiModuleFunction;
import app.syleren.DividerDecoration;
import app.syleren.ToggleCheckListener;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.syleren.SyleRenListAdapter;
import app.syleren.TimeoutCallback;
import app.syleren.TimeoutClickListener;
import app.syleren.TimeoutSyncBlock;
import app.syleren.TimeoutToggleAction;
import app.syleren.TimeoutViewModel;
import app.syleren.ViewBindings;

import androidx.lifecycle.ViewModelKt;
public final class TimeoutFragment extends BaseSheetFragment {
    public static final int NO_ARG = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView; each read is followed by a null check, so
     * touching it outside the view's lifetime fails fast.
     */
    public ActionHistoryBinding binding;

    /**
     * Holds the view model without creating it: the DefinitionFactory runs on the first getValue.
     * Mode NONE means there is no locking, so the first access must happen on one thread.
     */
    public final Lazy viewModelLazy;

    public TimeoutFragment() {
        ArgsHolder argsHolder = new ArgsHolder(18, this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefinitionFactory(this, argsHolder, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.lookup(958));
        View view = inflater.inflate(R.layout.pt_timeout_fragment, container, false);
        // Tracks the ID being looked up so the exception below names the first missing child; for
        // example, a missing list reports rv_timeout_options.
        int i = R.id.ll_auto_timeout;
        View view2 = ViewBindings.findChildViewById(view, R.id.ll_auto_timeout);
        if (view2 != null) {
            ActionHistoryBinding actionHistoryBinding = ActionHistoryBinding.bind(view2);
            i = R.id.rv_timeout_options;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_timeout_options);
            if (recyclerView != null) {
                // The layout root must be a NestedScrollView, otherwise this cast throws a
                // ClassCastException.
                NestedScrollView root = (NestedScrollView) view;
                this.binding = new ActionHistoryBinding(root, actionHistoryBinding, recyclerView, 21, 0);
                Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        // Reached when either required child is absent; the message appends the resource name held
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from keeping the destroyed view hierarchy alive
        // until the next onCreateView.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SyleRenListAdapter syleRenListAdapter = new SyleRenListAdapter(new TimeoutClickListener(this));
        // The adapter is given the view model's own options list, not a copy, so
        // notifyDataSetChanged draws whatever that list holds at this moment.
        ArrayList list = getViewModel().options;
        syleRenListAdapter.items = list;
        syleRenListAdapter.notifyDataSetChanged();
        ActionHistoryBinding binding = this.binding;
        Checks.checkNotNull(binding);
        ((RecyclerView) binding.second).setAdapter(syleRenListAdapter);
        binding = this.binding;
        Checks.checkNotNull(binding);
        RecyclerView recyclerView = (RecyclerView) binding.second;
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        DividerDecoration dividerDecoration = new DividerDecoration(requireContext());
        Context context = requireContext();
        Drawable drawable = ViewBindings.getDrawable(context, R.drawable.nbf_divider);
        // If the divider drawable cannot be loaded, the decoration keeps whatever divider it was
        // created with.
        if (drawable != null) {
            dividerDecoration.divider = drawable;
        }
        binding = this.binding;
        Checks.checkNotNull(binding);
        ((RecyclerView) binding.second).addItemDecoration(dividerDecoration);
        binding = this.binding;
        Checks.checkNotNull(binding);
        ActionHistoryBinding actionHistoryBinding = (ActionHistoryBinding) binding.first;
        Checks.checkNotNullExpressionValue(actionHistoryBinding, "llAutoTimeout");
        // Changes to the switch reach TimeoutToggleAction through ToggleCheckListener; the row's
        // label is fixed to the immediate-timeout string just below.
        TimeoutToggleAction toggleAction = new TimeoutToggleAction(4, this);
        TextView textView = (TextView) actionHistoryBinding.second;
        textView.setText(R.string.pt_timeout_immediate);
        ((MaterialSwitch) actionHistoryBinding.toggle).setOnCheckedChangeListener(new ToggleCheckListener(toggleAction, 1));
        // All three observers use the view lifecycle owner, so they are removed at onDestroyView
        // and are not registered twice when the view is recreated.
        getViewModel().optionsData.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new DiModuleFunction(26, syleRenListAdapter)));
        getViewModel().timeoutState.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new TimeoutCallback(this, 0)));
        getViewModel().timeoutEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new TimeoutCallback(this, 1)));
    }

    @Override
    public final void onSessionReady() {
        TimeoutViewModel viewModel = getViewModel();
        viewModel.getClass();
        // The job lives in the view model scope, so it is cancelled when the view model is
        // cleared, not when the view is destroyed; the launched job is handed to dispatchCoroutine
        // together with resultStream.
        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.ioDispatcher, new TimeoutSyncBlock(viewModel, null), 2), viewModel.resultStream);
    }

    public final TimeoutViewModel getViewModel() {
        return (TimeoutViewModel) this.viewModelLazy.getValue();
    }
}
