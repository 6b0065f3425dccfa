/*
 * Lists the CAS migration errors in a sheet whose layout root is the RecyclerView itself.
 * onViewCreated attaches a multi-type adapter, a vertical layout manager and two spacing
 * decorations. It then observes the view model's errors LiveData and passes each value to the
 * adapter through a callback. The binding lives from onCreateView to onDestroyView, and the view
 * model is created lazily on first access.
 */
package com.jaldavik.mobile.android.syleren.presentation.casmigration;






import app.syleren.ArgsHolder;
import app.syleren.ViewModelLazyFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.syleren.ObserverAdapter;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.BaseSheetFragment;
import app.syleren.CasMigrationErrorsViewModel;
import app.syleren.Checks;
import app.syleren.DiModuleFunction;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.MultiTypeListAdapter;
import app.syleren.RecyclerBinding;
import app.syleren.SpacingDecoration;
import app.syleren.TopSpacingDecoration;
/**
 * Sheet that shows the errors of the CAS migration to the user.
 */
public final class CasMigrationErrorsFragment extends BaseSheetFragment {
    /**
     * Data binding
     */
    public RecyclerBinding binding;
    /**
     * Lazily created view model of this screen
     */
    public final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(10, this), null, 9));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.get(703));
        View rootView = inflater.inflate(R.layout.pt_cas_migration_errors_fragment, container, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a RecyclerView; any other type fails the cast.
        RecyclerView root = (RecyclerView) rootView;
        binding = new RecyclerBinding(root, root, 1);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no view after it is destroyed.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // A fresh adapter is made for each view; the errors observer below refills it, since
        // LiveData delivers its current value to a new observer.
        MultiTypeListAdapter adapter = new MultiTypeListAdapter(1);
        RecyclerBinding recyclerBinding0 = binding;
        Checks.checkNotNull(recyclerBinding0);
        recyclerBinding0.recyclerView.setAdapter(adapter);
        RecyclerBinding recyclerBinding = binding;
        Checks.checkNotNull(recyclerBinding);

        requireContext();
        // Orientation 1 is vertical and reverseLayout is false, so the errors run top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        recyclerBinding.recyclerView.setLayoutManager(layoutManager);
        RecyclerBinding recyclerBinding2 = binding;
        Checks.checkNotNull(recyclerBinding2);

        Resources resources = getResources();
        // The top spacing uses the M spacing dimension, converted to pixels for the current
        // display.
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.nbf_spacing_M);
        TopSpacingDecoration topSpacingDecoration = new TopSpacingDecoration(dimensionPixelSize);
        recyclerBinding2.recyclerView.addItemDecoration(topSpacingDecoration);
        RecyclerBinding recyclerBinding3 = binding;
        Checks.checkNotNull(recyclerBinding3);

        Resources resources2 = getResources();
        int dimensionPixelSize2 = resources2.getDimensionPixelSize(R.dimen.nbf_spacing_L);
        Resources resources3 = getResources();
        int dimensionPixelSize3 = resources3.getDimensionPixelSize(R.dimen.nbf_spacing_S);
        // The second decoration takes the L size, then the S size and a trailing 0. RecyclerView
        // sums the offsets of all its decorations for each item, so this adds to the top spacing.
        SpacingDecoration spacingDecoration = new SpacingDecoration(dimensionPixelSize2, dimensionPixelSize3, 0);
        recyclerBinding3.recyclerView.addItemDecoration(spacingDecoration);

        LiveData errors = ((CasMigrationErrorsViewModel) viewModel.getValue()).errors;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final DiModuleFunction diModuleFunction = new DiModuleFunction(8, adapter);
        // Observed with the view lifecycle owner, so the observer ends with the view.
        errors.observe(viewLifecycleOwner, new ObserverAdapter(13, diModuleFunction));
    }
}
