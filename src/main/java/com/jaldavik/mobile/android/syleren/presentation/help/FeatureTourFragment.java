/*
 * Presents a paged walkthrough in a sheet. The four required child views are bound into one
 * binding. On view creation, the tour items from the lazily created tour state are filtered by
 * each item's condition and handed to a list adapter that backs the pager. Swiping is turned off,
 * so the pager only moves through the continue button's click handler, which is given the adapter,
 * while the close icon gets its own handler. The binding exists only between onCreateView and
 * onDestroyView, and onViewCreated relies on it being set.
 */
package com.jaldavik.mobile.android.syleren.presentation.help;

import app.syleren.LazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.ArrayList;

import guard.StringLookup;

import app.syleren.ActionClickListener;
import app.syleren.BaseSheetFragment;
import app.syleren.Checks;
import app.syleren.ClickDispatcher;
import app.syleren.FeatureTourBinding;
import app.syleren.FeatureTourState;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.syleren.MultiTypeListAdapter;
import app.syleren.ProviderSlot;
import app.syleren.TourItem;
import app.syleren.ViewBindings;

/**
 * Shows the applicable feature tour pages one after another.
 */
public final class FeatureTourFragment extends BaseSheetFragment {

    /**
     * Built on first access under a lock, so the state is created once per fragment instance even
     * if it is read from several threads; onViewCreated is its only reader here.
     */
    public final Lazy tourState = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSlot(this, 16));
    /**
     * Non-null only while the view exists: it is set in onCreateView and cleared in onDestroyView
     * so the fragment does not hold the destroyed view tree.
     */
    public FeatureTourBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        String s = StringLookup.get(37);
        Checks.checkNotNullParameter(inflater, s);
        View inflate = inflater.inflate(R.layout.pt_feature_tour_fragment, parent, false);
        // i tracks the ID currently being looked up, so the exception below names the view that
        // was missing; e.g. if the close icon is found but the button group is not, i is
        // R.id.ll_button_group when the lookups stop.
        int i = R.id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
        if (ivClose != null) {
            i = R.id.ll_button_group;
            LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_button_group);
            if (buttonGroup != null) {
                i = R.id.mbtn_continue;
                MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_continue);
                if (continueButton != null) {
                    i = R.id.vp2_pager;
                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.vp2_pager);
                    if (pager != null) {
                        FeatureTourBinding binding = new FeatureTourBinding((ConstraintLayout) inflate, ivClose, buttonGroup, continueButton, pager, 19);
                        this.binding = binding;
                        ConstraintLayout root = binding.getRoot();
                        Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; the resource name of the last
        // ID tried turns a layout mismatch into a readable crash instead of a later null
        // dereference.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Items keep their original order, and only those whose condition yields true at this
        // moment become pages; a condition that changes later has no effect until the view is
        // created again.
        Iterable tours = (Iterable) ((FeatureTourState) tourState.getValue()).tourItems;
        ArrayList<Object> filteredTourItems = new ArrayList<>();
        for (Object item : tours) {
            if ((Boolean) ((TourItem) item).condition.get()) {
                filteredTourItems.add(item);
            }
        }
        MultiTypeListAdapter adapter = new MultiTypeListAdapter(filteredTourItems);
        FeatureTourBinding feature = binding;
        // The field is reread and checked before each use, so a binding cleared before this point
        // fails here rather than further on.
        Checks.checkNotNull(feature);
        ((ViewPager2) feature.pager).setAdapter(adapter);
        FeatureTourBinding feature2 = binding;
        Checks.checkNotNull(feature2);
        ((ViewPager2) feature2.pager).setUserInputEnabled(false);
        FeatureTourBinding feature3 = binding;
        Checks.checkNotNull(feature3);
        ((ImageView) feature3.closeButton).setOnClickListener(new ActionClickListener(26, this));
        FeatureTourBinding feature4 = binding;
        Checks.checkNotNull(feature4);
        ((MaterialButton) feature4.continueButton).setOnClickListener(new ClickDispatcher(this, 8, adapter));
    }
}
