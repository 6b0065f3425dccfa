/*
 * Builds the CAS migration intro sheet: it binds a button group, later and start buttons, an
 * institutes list and two text views, then wires the list, the buttons and three view-model
 * streams. The list gets a multi-type adapter, which is handed to the loading observer together
 * with this fragment; the error and update streams go to two action callbacks. An enabled
 * back-press callback is registered for the view's lifetime. The binding is valid only between
 * onCreateView and onDestroyView, and getViewModel gives the base class the same lazily created
 * view model.
 */
package com.jaldavik.mobile.android.syleren.presentation.casmigration;







import app.syleren.ArgsHolder;
import app.syleren.ViewModelLazyFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import app.syleren.ObserverAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.CasMigrationIntroAction;
import app.syleren.CasMigrationIntroBinding;
import app.syleren.CasMigrationIntroClickListener;
import app.syleren.DeviceListState;
import app.syleren.Checks;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.MultiTypeListAdapter;
import app.syleren.ResettableBoolean;
import app.syleren.StateCallback;
import app.syleren.TopSpacingDecoration;
import app.syleren.ViewBindings;
/**
 * Introduction screen of the CAS migration.
 * <p>
 * Shows the list of institutes; the user can start the migration or postpone it.
 */
public final class CasMigrationIntroFragment extends BaseSheetFragment {
    /**
     * Data binding
     */
    public CasMigrationIntroBinding binding;
    /**
     * Lazily created view model of this screen
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(11, this), null, 10));

    /**
     * id is updated before each lookup, so the thrown message names the first missing child. For
     * example, if rv_institutes is absent, both buttons were found and the message carries the
     * resource name of R.id.rv_institutes.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.get(331));
        View view = inflater.inflate(R.layout.pt_cas_migration_intro_fragment, container, false);
        int id = R.id.ll_button_group;
        LinearLayout llButtonGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group);
        if (llButtonGroup != null) {
            id = R.id.mbtn_later;
            MaterialButton laterButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_later);
            if (laterButton != null) {
                id = R.id.mbtn_start;
                MaterialButton startButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_start);
                if (startButton != null) {
                    id = R.id.rv_institutes;
                    RecyclerView institutesView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_institutes);
                    if (institutesView != null) {
                        id = R.id.tv_message;
                        TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
                        if (messageView != null) {
                            id = R.id.tv_title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (titleView != null) {
                                // The root is cast to ConstraintLayout, so a different root type
                                // throws here.
                                this.binding = new CasMigrationIntroBinding((ConstraintLayout) view, llButtonGroup, laterButton,
                                        startButton, institutesView, messageView, titleView, 7);
                                // Returns the root through the binding; it is the same object cast
                                // above.
                                ConstraintLayout root = this.binding.getRoot();
                                Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views, since the fragment may outlive them.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The callback starts enabled, so while this view exists back presses reach it instead of
        // the default handling; it is removed with the view lifecycle.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ResettableBoolean(true));

        MultiTypeListAdapter adapter = new MultiTypeListAdapter(2);
        CasMigrationIntroBinding casMigrationIntroBinding = binding;
        Checks.checkNotNull(casMigrationIntroBinding);
        // The binding field is cast to RecyclerView, and all the list set-up below goes through
        // this local.
        RecyclerView rvInstitutes = (RecyclerView) casMigrationIntroBinding.rvInstitutes;
        rvInstitutes.setAdapter(adapter);

        requireContext();
        // A vertical, non-reversed list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        rvInstitutes.setLayoutManager(layoutManager);
        // The spacing is read from the list's own resources and added above items in pixels.
        int dimensionPixelSize3 = rvInstitutes.getResources().getDimensionPixelSize(R.dimen.nbf_spacing_S);
        TopSpacingDecoration topSpacingDecoration = new TopSpacingDecoration(dimensionPixelSize3);
        rvInstitutes.addItemDecoration(topSpacingDecoration);

        LiveData loading = ((DeviceListState) viewModel.getValue()).loadingFlow;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The loading callback gets both this fragment and the adapter; it is the only one of the
        // three observers that holds the adapter.
        final StateCallback callback1 = new StateCallback(this, 4, adapter);
        loading.observe(viewLifecycleOwner, new ObserverAdapter(14, callback1));

        LiveData errorLive = ((DeviceListState) viewModel.getValue()).errorFlow;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        // Errors and updates each go to a CasMigrationIntroAction, built with 0 and 1
        // respectively.
        final CasMigrationIntroAction action = new CasMigrationIntroAction(this, 0);
        errorLive.observe(viewLifecycleOwner1, new ObserverAdapter(14, action));

        // The later and start buttons use the same listener type, built with 0 and 1.
        CasMigrationIntroBinding casMigrationIntroBinding1 = binding;
        Checks.checkNotNull(casMigrationIntroBinding1);
        ((MaterialButton) casMigrationIntroBinding1.mbtnLater).setOnClickListener(new CasMigrationIntroClickListener(this, 0));

        CasMigrationIntroBinding casMigrationIntroBinding2 = binding;
        Checks.checkNotNull(casMigrationIntroBinding2);
        ((MaterialButton) casMigrationIntroBinding2.mbtnStart).setOnClickListener(new CasMigrationIntroClickListener(this, 1));

        // updates is a MutableLiveData on the view model and is observed last, after both buttons
        // are wired.
        MutableLiveData updates = ((DeviceListState) viewModel.getValue()).updates;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        final CasMigrationIntroAction action2 = new CasMigrationIntroAction(this, 1);
        updates.observe(viewLifecycleOwner2, new ObserverAdapter(14, action2));
    }

    /**
     * Returns the same instance as the lazy; whichever of this and onViewCreated runs first
     * creates the view model.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (DeviceListState) viewModel.getValue();
    }
}
