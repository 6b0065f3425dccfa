/*
 * Shows a list of TAN media for selection during onboarding. onCreateView inflates the layout into
 * a LayoutBinding and fails fast if any required child is missing. onViewCreated then wires up a
 * vertical RecyclerView with a TanMediumAdapter and a divider, a confirm click action, two
 * TanMediumObserver instances on the view model's tanMedia and navigationEvent streams, and a
 * back-press handler. The binding is shared state that exists only between onCreateView and
 * onDestroyView, so every use re-reads it and checks it first. The view model is created lazily on
 * the first getViewModel call and is exposed to the base class through getBaseViewModel.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.selecttanmedium;


import app.syleren.ObserverAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.ArgsHolder;
import app.syleren.BaseFragment;
import app.syleren.BaseViewModel;
import app.syleren.Checks;
import app.syleren.ClickAction;
import app.syleren.DividerDecoration;
import app.syleren.HostActivity;
import app.syleren.LayoutBinding;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ScrollRunnable;
import app.syleren.TanMediumAdapter;
import app.syleren.TanMediumCallback;
import app.syleren.TanMediumObserver;
import app.syleren.TanMediumViewModel;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

public final class SelectTanMediumFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    public LayoutBinding binding;

    /**
     * Created on the first getValue. LazyThreadSafetyMode.NONE skips locking, so that first access
     * must not race across threads; fragment lifecycle callbacks run on the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(10, this), null, 22));

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.get(2172));
        View root = inflater.inflate(R.layout.pt_select_tan_medium_fragment, container, false);
        String str = "Missing required view with ID: ";
        // i always holds the ID of the view being looked up, so a null lookup leaves that ID for
        // the exception below. For example, a missing confirm button stops the ladder with i =
        // R.id.mbtn_confirm.
        int i = R.id.ll_button_group;
        LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_button_group);
        if (buttonGroup != null) {
            i = R.id.mbtn_confirm;
            MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.mbtn_confirm);
            if (confirmButton != null) {
                i = R.id.rv_tan_medium_list;
                RecyclerView tanMediumList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_tan_medium_list);
                if (tanMediumList != null) {
                    i = R.id.tv_select_tan_medium_header;
                    TextView header = (TextView) ViewBindings.findChildViewById(root, R.id.tv_select_tan_medium_header);
                    if (header != null) {
                        // The binding is stored before the root is returned because onViewCreated
                        // reads this.binding right afterwards.
                        ConstraintLayout root2 = (this.binding = new LayoutBinding((ConstraintLayout) root, buttonGroup, confirmButton, tanMediumList, header, 20)).getRoot();
                        Checks.checkNotNullExpressionValue(root2, "getRoot(...)");
                        return root2;
                    }
                }
            }
        }
        // Reached only when one lookup returned null; the message is the prefix followed by the
        // resource name of i.
        throw new NullPointerException(str.concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        // Nothing may use binding again until onCreateView runs.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // One adapter instance for the list; the back callback below is handed it as well.
        TanMediumAdapter tanMediumAdapter = new TanMediumAdapter(new TanMediumCallback(this));
        LayoutBinding binding = this.binding;
        Checks.checkNotNull(binding);
        ((RecyclerView) binding.contentView).setAdapter(tanMediumAdapter);
        LayoutBinding binding2 = this.binding;
        Checks.checkNotNull(binding2);
        RecyclerView recyclerView = (RecyclerView) binding2.contentView;
        // Orientation 1 is vertical, and false means items are not laid out in reverse order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        DividerDecoration dividerDecoration = new DividerDecoration(requireContext());
        Context context = requireContext();
        Drawable d = ViewBindings.getDrawable(context, R.drawable.nbf_divider);
        // If the drawable cannot be resolved, the decoration keeps whatever divider it was
        // constructed with.
        if (d != null) {
            dividerDecoration.divider = d;
        }
        LayoutBinding binding3 = this.binding;
        Checks.checkNotNull(binding3);
        ((RecyclerView) binding3.contentView).addItemDecoration(dividerDecoration);
        LayoutBinding binding4 = this.binding;
        Checks.checkNotNull(binding4);
        ((MaterialButton) binding4.actionView).setOnClickListener(new ClickAction(5, this));
        // Both streams are observed with the view lifecycle owner, so their observers are removed
        // when the view is destroyed and a recreated view registers fresh ones without duplicates.
        getViewModel().tanMedia.observe(getViewLifecycleOwner(), new ObserverAdapter(23, new TanMediumObserver(this, 0)));
        getViewModel().navigationEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(23, new TanMediumObserver(this, 1)));
        HostActivity hostActivity = getHostActivity();
        // When the host activity or its dispatcher is null, this fragment registers no back
        // handler of its own.
        if (hostActivity != null) {
            OnBackPressedDispatcher dispatcher = hostActivity.onBackPressedDispatcher;
            if (dispatcher != null) {
                // Tied to the view lifecycle owner, so the callback goes with the view.
                final ScrollRunnable back = new ScrollRunnable(this, 5, tanMediumAdapter);
                // Passing true enables the callback at once; androidx only lets it intercept back
                // presses while the owning lifecycle is at least STARTED.
                dispatcher.addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        back.run();
                    }
                });
            }
        }
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    public final TanMediumViewModel getViewModel() {
        // Creates the view model on the first call and returns the same instance on every later
        // call.
        return (TanMediumViewModel) this.viewModel.getValue();
    }
}
