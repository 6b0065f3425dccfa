/*
 * Connection selection sheet of the transfer flow. onCreateView inflates the layout, checks that
 * each required child exists and keeps them in a binding. onViewCreated then wires a list adapter,
 * a divider, the close and continue buttons, and an observer on the view model's tracker that
 * feeds the adapter. The binding is only valid between onCreateView and onDestroyView, so every
 * step that reads it must run inside that window. Cancel from the menu finishes the host activity.
 */
package com.jaldavik.mobile.android.syleren.presentation.connectiontransfer;

import app.syleren.ArgsHolder;
import androidx.core.content.ContextCompat;



import app.syleren.ViewModelLazyFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.ButtonClickListener;
import app.syleren.Checks;
import app.syleren.ConnectionSelectListener;
import app.syleren.ConnectionTransferAdapter;
import app.syleren.ConnectionTransferSelectBinding;
import app.syleren.DividerDecoration;
import app.syleren.FragmentArgumentsProvider;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ObserverAdapter;
import app.syleren.SessionScope;
import app.syleren.StateCallback;
import app.syleren.ViewBindings;
/** Übertragungsverfahren Auswahlschirm für Verbindungen. */
public final class ConnectionTransferSelectFragment extends BaseSheetFragment {
    public static final int NO_SELECTION = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView; null outside the view's lifetime.
     */
    public ConnectionTransferSelectBinding binding;
    public final Lazy viewModel;

    public ConnectionTransferSelectFragment() {
        ArgsHolder argumentsProvider = new ArgsHolder(11, this);
        // Created on the first getValue without locking; onViewCreated and getHostFragment share
        // the same instance.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelLazyFactory(this, argumentsProvider, null, 26));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.lookup(2034));
        View view = inflater.inflate(R.layout.pt_connection_transfer_select_fragment, container, false);
        // missingId always holds the ID being looked up at that moment, so the exception below
        // names the first absent view. For example, if mbtn_close is missing, the chain stops
        // there and the message ends with that ID's resource name.
        int missingId = R.id.iv_image;
        // iv_image, ll_button_group and tv_message are only checked for presence and are not kept
        // in the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_image) != null) {
            missingId = R.id.ll_button_group;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
                missingId = R.id.mbtn_close;
                MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_close);
                if (closeButton != null) {
                    missingId = R.id.mbtn_continue;
                    MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_continue);
                    if (continueButton != null) {
                        missingId = R.id.nsv_main_layout;
                        NestedScrollView mainLayout = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nsv_main_layout);
                        if (mainLayout != null) {
                            missingId = R.id.rv_connections;
                            RecyclerView connectionList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_connections);
                            if (connectionList != null) {
                                missingId = R.id.sv_empty_view;
                                ScrollView emptyView = (ScrollView) ViewBindings.findChildViewById(view, R.id.sv_empty_view);
                                if (emptyView != null) {
                                    missingId = R.id.tv_message;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_message) != null) {
                                        missingId = R.id.tv_title;
                                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                        if (titleView != null) {
                                            // The layout root must be a ConstraintLayout, or this
                                            // cast throws.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            this.binding = new ConnectionTransferSelectBinding(root, closeButton,
                                                    continueButton, mainLayout, connectionList, emptyView, titleView);
                                            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the views be released while the fragment object itself may
        // live on.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ConnectionSelectListener listener = new ConnectionSelectListener(this);
        ConnectionTransferAdapter adapter = new ConnectionTransferAdapter(listener);
        ConnectionTransferSelectBinding binding1 = this.binding;
        // checkNotNull fails if onViewCreated runs without a binding from onCreateView.
        Checks.checkNotNull(binding1);
        ((RecyclerView) binding1.rvConnections).setAdapter(adapter);

        ConnectionTransferSelectBinding binding2 = this.binding;
        Checks.checkNotNull(binding2);
        RecyclerView connectionList = (RecyclerView) binding2.rvConnections;
        requireContext();
        // A default LinearLayoutManager lays the connections out as a vertical list.
        connectionList.setLayoutManager(new LinearLayoutManager(requireContext()));

        DividerDecoration decoration = new DividerDecoration(requireContext());
        Context context = requireContext();
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.nbf_divider);
        // If the drawable cannot be resolved, the decoration is still added but without this
        // drawable.
        if (drawable != null) {
            decoration.divider = drawable;
        }
        ConnectionTransferSelectBinding binding3 = this.binding;
        Checks.checkNotNull(binding3);
        ((RecyclerView) binding3.rvConnections).addItemDecoration(decoration);

        ConnectionTransferSelectBinding binding4 = this.binding;
        Checks.checkNotNull(binding4);
        // Close and continue share one listener class, told apart by the second argument.
        ButtonClickListener closeListener = new ButtonClickListener(this, 0);
        binding4.mbtnClose.setOnClickListener(closeListener);
        ConnectionTransferSelectBinding binding5 = this.binding;
        Checks.checkNotNull(binding5);
        ButtonClickListener continueListener = new ButtonClickListener(this, 1);
        binding5.mbtnContinue.setOnClickListener(continueListener);

        // Observed with the owner from getLifecycleOwner, so LiveData delivers only while that
        // owner is at least started and drops the observer when it is destroyed. The callback gets
        // this fragment and the adapter that was just set on the list.
        LiveData tracker = ((SessionScope) this.viewModel.getValue()).tracker;
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        StateCallback listButtonCallback = new StateCallback(this, 8, adapter);
        tracker.observe(lifecycleOwner, new ObserverAdapter(26, listButtonCallback));
    }

    @Override
    public final BaseViewModel getHostFragment() {
        // Returns the same lazily created SessionScope that onViewCreated observes.
        return (SessionScope) this.viewModel.getValue();
    }

    @Override
    public final boolean handleMenuItem(MenuItem item) {
        Checks.checkNotNullParameter(item, "item");
        // Cancel ends the whole activity and is reported as handled; other items go to the base
        // class.
        if (item.getItemId() == R.id.pt_btn_cancel) {
            requireActivity().finish();
            return true;
        }
        return super.handleMenuItem(item);
    }
}
