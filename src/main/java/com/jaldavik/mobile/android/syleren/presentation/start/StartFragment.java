/*
 * Decides where the app goes when it starts. onViewCreated subscribes to the view model's
 * navigation stream and starts a LoadStartBlock, then checks the database files on the calling
 * thread. If the main database exists, it emits a route to the TAN list when connections exist and
 * to login when they don't. If the main database is missing, it launches a check block when a
 * legacy database file exists, or a create block when it doesn't. Either block runs in the view
 * model scope on the IO dispatcher. The fragment keeps no view references.
 */
package com.jaldavik.mobile.android.syleren.presentation.start;

import app.syleren.LazyKt;
import app.syleren.CoroutineUtil;
import androidx.lifecycle.MutableLiveData;
import app.syleren.ObserverAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.ArgsHolder;
import app.syleren.BaseFragment;
import app.syleren.BaseViewModel;
import app.syleren.CheckDatabaseBlock;
import app.syleren.Checks;
import app.syleren.ConnectionStore;
import app.syleren.CreateDatabaseBlock;
import app.syleren.DatabaseLocator;
import app.syleren.DefinitionFactory;
import app.syleren.DiModuleFunction;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LoadStartBlock;
import app.syleren.NavigationAction;
import app.syleren.PtActionStartFragmentToLoginFragment;
import app.syleren.ClientInfo;
import app.syleren.StartFragmentDirections;
import app.syleren.StartViewModel;
import androidx.lifecycle.ViewModelKt;
public final class StartFragment extends BaseFragment {
    public static final int NO_ARG = 0;

    public final Lazy viewModelLazy;

    /**
     * The view model is resolved lazily without locking, on the first getValue call in
     * onViewCreated.
     */
    public StartFragment() {
        ArgsHolder argsHolder = new ArgsHolder(19, this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefinitionFactory(this, argsHolder, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.lookup(1651));
        View view = inflater.inflate(R.layout.pt_start_fragment, container, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root must be a LinearLayout, otherwise this cast throws a ClassCastException.
        return (LinearLayout) view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        // The navigation observer is tied to the view lifecycle, so a route emitted below or later
        // by a database block is handled by this view only while it is active.
        Lazy viewModelLazy = this.viewModelLazy;
        ((StartViewModel) viewModelLazy.getValue()).navigation.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new DiModuleFunction(27, this)));
        StartViewModel viewModel = (StartViewModel) viewModelLazy.getValue();
        viewModel.getClass();
        LoadStartBlock loadStartBlock = new LoadStartBlock(viewModel, null);
        // starts the loading block on the default dispatcher, not bound to the view model scope
        // The task has no parent scope (GlobalScope), so leaving the screen does not cancel it.
        CoroutineUtil.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), loadStartBlock, 2);
        DatabaseLocator databaseLocator = viewModel.databaseLocator;
        // Three-way choice: main file present, then route by connections; otherwise legacy file
        // present, then check block; otherwise create block. A fresh install with neither file
        // ends in CreateDatabaseBlock.
        if (databaseLocator.context.getDatabasePath(databaseLocator.databaseName).exists()) {
            // Runs synchronously on the thread that calls onViewCreated; the ConnectionStore comes
            // from the locator's registry holder.
            boolean hasConnections = ((ConnectionStore) databaseLocator.registry.holder.instance).hasConnections();
            MutableLiveData navigation = viewModel.navigation;
            if (hasConnections) {
                StartFragmentDirections.Companion.getClass();
                // Connections exist, so navigation goes straight to the TAN list; emitting in both
                // branches means some route always follows when the main database exists.
                BaseViewModel.emit(navigation, new NavigationAction(R.id.pt_action_start_fragment_to_tan_list_fragment));
            } else {
                StartFragmentDirections.Companion.getClass();
                // With no connections the login route is emitted, built with the argument false.
                BaseViewModel.emit(navigation, new PtActionStartFragmentToLoginFragment(false));
            }
        } else {
            boolean legacyExists = databaseLocator.context.getDatabasePath(databaseLocator.legacyDatabaseName).exists();
            CoroutineDispatcher ioDispatcher = viewModel.ioDispatcher;
            ClientInfo resultStream = viewModel.resultStream;
            // Database work goes to the IO dispatcher in the view model scope; the launched job is
            // passed with resultStream to dispatchCoroutine, as in the other launches.
            if (legacyExists) {
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(viewModel), ioDispatcher, new CheckDatabaseBlock(viewModel, null), 2), resultStream);
            } else {
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(viewModel), ioDispatcher, new CreateDatabaseBlock(viewModel, null), 2), resultStream);
            }
        }
    }
}
