/*
 * Shows a bottom sheet whose card holds a header and a list, and fills that list from the view
 * model. onCreateView inflates the layout, checks that each required child exists and keeps the
 * views in binding. onViewCreated then sets up the list and subscribes to the view model's bank
 * and account LiveData. onDestroyView drops binding again, so binding is usable only between those
 * two calls. When the base class calls onSessionReady, a bank load coroutine is launched in the
 * view model's scope on the view model's own dispatcher.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.ActionHistoryBinding;
import app.syleren.BankLoadCoroutine;
import app.syleren.BaseSheetFragment;
import app.syleren.Binding;
import app.syleren.Checks;
import app.syleren.ClassRefs;
import app.syleren.ConnectionDetailsViewModel;
import app.syleren.ConnectionDetailsArgs;
import app.syleren.ConnectionHeaderBinding;
import app.syleren.DiModuleFunction;
import app.syleren.DividerDecoration;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.MultiTypeListAdapter;
import app.syleren.NavArgsLazy;
import app.syleren.SwitchTask;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
public final class ConnectionDetailsFragment extends BaseSheetFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Navigation arguments typed as ConnectionDetailsArgs, resolved lazily through NavArgsLazy.
     */
    public final NavArgsLazy viewModelDelegate = new NavArgsLazy(ClassRefs.of(ConnectionDetailsArgs.class), new ArgsHolder(14, this));

    /**
     * Holds the inflated views. It is null before onCreateView and after onDestroyView, which is
     * why every read in onViewCreated goes through checkNotNull first.
     */
    public Binding binding;

    /**
     * The ConnectionDetailsViewModel is obtained only on the first getValue, in onViewCreated or
     * onSessionReady. Mode NONE means no locking, so it must be read only from the main thread, as
     * the lifecycle callbacks here are.
     */
    public final Lazy viewModelLazy;

    public ConnectionDetailsFragment() {
        super();
        final SwitchTask switchTask = new SwitchTask(11, this);
        final ArgsHolder owner = new ArgsHolder(15, this);
        this.viewModelLazy = LazyKt.lazyOf(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, owner, switchTask, 13));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.get(1884));
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself. Attaching it here as well would give the view two parents.
        View view = inflater.inflate(R.layout.pt_connection_details_fragment, container, false);

        int id = R.id.mcv_connection_detail;
        // Each lookup below throws a NullPointerException that names the resource when the layout
        // lacks the view. A layout that no longer matches this code therefore fails at inflation
        // instead of later.
        View mcvConnectionDetail = ViewBindings.findChildViewById(view, id);
        if (mcvConnectionDetail == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.ll_connection_header;
        // The header and its two texts are searched inside the card, not the whole layout, so they
        // must stay nested there.
        View header = ViewBindings.findChildViewById(mcvConnectionDetail, id);
        if (header == null) {
            String resourceName = mcvConnectionDetail.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.tv_header_text;
        TextView tvHeaderText = (TextView) ViewBindings.findChildViewById(header, id);
        if (tvHeaderText == null) {
            String resourceName = header.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.tv_header_title;
        TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(header, id);
        if (tvHeaderTitle == null) {
            String resourceName = header.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final ConnectionHeaderBinding headerBinding = new ConnectionHeaderBinding((LinearLayout) header, tvHeaderText, tvHeaderTitle, 0);
        id = R.id.rv_connection_details;
        RecyclerView rvConnectionDetails = (RecyclerView) ViewBindings.findChildViewById(mcvConnectionDetail, id);
        if (rvConnectionDetails == null) {
            String resourceName = mcvConnectionDetail.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The list is stored as this binding's contentView. onViewCreated reads it back from there
        // with a RecyclerView cast.
        final ActionHistoryBinding actionHistoryBinding = new ActionHistoryBinding((MaterialCardView) mcvConnectionDetail, headerBinding, rvConnectionDetails, 18, 0);

        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout root = (LinearLayout) view;
        this.binding = new Binding(root, actionHistoryBinding);
        Checks.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the views are released here rather than held until
        // the fragment goes.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each view. The accounts observer below captures this instance,
        // so account updates reach the list currently on screen.
        final MultiTypeListAdapter listAdapter = new MultiTypeListAdapter(3);
        Binding binding = this.binding;
        Checks.checkNotNull(binding);
        ((RecyclerView) ((ActionHistoryBinding) binding.contentBinding).contentView).setAdapter(listAdapter);
        Binding binding2 = this.binding;
        Checks.checkNotNull(binding2);
        RecyclerView detailsView = (RecyclerView) ((ActionHistoryBinding) binding2.contentBinding).contentView;
        // fails early when the fragment is not attached
        requireContext();
        detailsView.setLayoutManager(new LinearLayoutManager(requireContext()));
        final DividerDecoration itemDividerDecoration = new DividerDecoration(requireContext());
        final Context requireContext = requireContext();
        // getDrawable can return null; the decoration then keeps whatever divider it started with.
        final Drawable drawable = ContextCompat.getDrawable(requireContext, R.drawable.nbf_divider);
        if (drawable != null) {
            itemDividerDecoration.divider = drawable;
        }
        final Binding binding3 = this.binding;
        Checks.checkNotNull(binding3);
        ((RecyclerView) ((ActionHistoryBinding) binding3.contentBinding).contentView).addItemDecoration(itemDividerDecoration);
        ((ConnectionDetailsViewModel) this.viewModelLazy.getValue()).bankLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(17, new DiModuleFunction(10, this)));
        ((ConnectionDetailsViewModel) this.viewModelLazy.getValue()).accountsLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(17, new DiModuleFunction(11, listAdapter)));
    }

    @Override
    public final void onSessionReady() {
        // The job runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when the sheet's view is destroyed. The launched job is passed on with the
        // view model's jobTracker.
        ConnectionDetailsViewModel viewModel = (ConnectionDetailsViewModel) this.viewModelLazy.getValue();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        BankLoadCoroutine loadCoroutine = new BankLoadCoroutine(viewModel, null);
        ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, viewModel.dispatcher, loadCoroutine, 2), viewModel.jobTracker);
    }
}
