/*
 * Shows blacklist entries in a sheet whose layout root is itself the RecyclerView, which gets a
 * list adapter and a vertical linear layout manager. The view model's tracker LiveData is observed
 * for the view's lifetime, and each update is handed to the adapter through a callback. The
 * binding is set in onCreateView and cleared in onDestroyView.
 */
package com.jaldavik.mobile.android.syleren.presentation.blacklist;






import app.syleren.ArgsHolder;
import app.syleren.ViewModelLazyFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.syleren.ObserverAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.BaseSheetFragment;
import app.syleren.BlacklistFragmentHolder;
import app.syleren.BankSearchViewModel;
import app.syleren.Checks;
import app.syleren.DiModuleFunction;
import app.syleren.ListAdapter;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.RecyclerBinding;
/**
 * Sheet that shows the blacklist entries to the user.
 */
public final class BlacklistFragment extends BaseSheetFragment {
    /** The screen's stability marker, as the other screens' NO_ARG; read by the adapter observer (DiModuleFunction 7). */
    public static final int STABLE = 0;
    /**
     * Holds the RecyclerView both as root and as list; it is null outside the view's lifetime.
     */
    public RecyclerBinding binding;
    /**
     * Lazily created view model of this screen
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(9, this), null, 8));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.get(836));
        View rootView = inflater.inflate(R.layout.pt_blacklist_fragment, container, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be the RecyclerView; any other type throws
        // ClassCastException.
        RecyclerView root = (RecyclerView) rootView;
        binding = new RecyclerBinding(root, root, 0);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference so the fragment does not keep the destroyed RecyclerView.
        binding = null;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is made for each view; it is filled again because LiveData delivers its
        // latest tracker value to the new observer registered below.
        ListAdapter adapter = new ListAdapter(new BlacklistFragmentHolder(this));
        RecyclerBinding recyclerBinding0 = binding;
        Checks.checkNotNull(recyclerBinding0);
        recyclerBinding0.recyclerView.setAdapter(adapter);
        RecyclerBinding recyclerBinding = binding;
        Checks.checkNotNull(recyclerBinding);
        requireContext();

        // The default LinearLayoutManager lays items out vertically and not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerBinding.recyclerView.setLayoutManager(layoutManager);

        // The lazy's value is cast to BankSearchViewModel to read tracker; any other type makes
        // this cast throw.
        LiveData items = ((BankSearchViewModel) viewModel.getValue()).tracker;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final DiModuleFunction diModuleFunction = new DiModuleFunction(7, adapter);
        items.observe(viewLifecycleOwner, new ObserverAdapter(12, diModuleFunction));
    }
}
