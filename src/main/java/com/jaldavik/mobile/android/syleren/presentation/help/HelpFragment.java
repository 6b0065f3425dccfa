/*
 * Builds the help menu sheet from three entry rows, each an included card layout with its own
 * binding. It makes a row visible only when its condition holds: the feature tour row when any
 * tour item applies, the version info row when the client settings enable it, and the additional
 * information row when the settings carry a message. Two lazily created dependencies, the client
 * configuration and the tour state, supply these conditions. Each row that is shown gets an icon,
 * a label and a click handler; a row whose condition fails is left exactly as inflated.
 */
package com.jaldavik.mobile.android.syleren.presentation.help;

import app.syleren.LazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.Collection;
import java.util.Iterator;

import guard.StringLookup;

import app.syleren.AppConfig;
import app.syleren.BaseSheetFragment;
import app.syleren.CardTanEntryBinding;
import app.syleren.Checks;
import app.syleren.ClickDispatcher;
import app.syleren.EmptyStateBinding;
import app.syleren.FeatureTourState;
import app.syleren.HelpEntryClickListener;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ProviderSlot;
import app.syleren.TourItem;
import app.syleren.ViewBindings;

public final class HelpFragment extends BaseSheetFragment {

    /**
     * Read twice in onViewCreated; the synchronized lazy builds it once, so both reads see the
     * same configuration object.
     */
    public final Lazy clientConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSlot(this, 17));
    public final Lazy tourState = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSlot(this, 18));
    /**
     * onViewCreated reads the feature tour row from secondary, the additional information row from
     * tertiary and the version info row from quaternary.
     */
    public EmptyStateBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        String s = StringLookup.get(2483);
        Checks.checkNotNullParameter(inflater, s);
        View inflate = inflater.inflate(R.layout.pt_help_fragment, parent, false);
        // i holds the ID being looked up at each step, so the exception at the end names whichever
        // entry row was missing from the layout.
        int i = R.id.ll_help_feature_tour_entry;
        View featureTourEntry = ViewBindings.findChildViewById(inflate, R.id.ll_help_feature_tour_entry);
        if (featureTourEntry != null) {
            // Each entry is an included card layout, so it gets its own binding rather than having
            // each of its children looked up here.
            CardTanEntryBinding featureTourFrame = CardTanEntryBinding.bind(featureTourEntry);
            i = R.id.ll_version_additional_information_entry;
            View infoState = ViewBindings.findChildViewById(inflate, R.id.ll_version_additional_information_entry);
            if (infoState != null) {
                CardTanEntryBinding infoFrame = CardTanEntryBinding.bind(infoState);
                i = R.id.ll_version_infos_entry;
                View versionEntry = ViewBindings.findChildViewById(inflate, R.id.ll_version_infos_entry);
                if (versionEntry != null) {
                    CardTanEntryBinding b = CardTanEntryBinding.bind(versionEntry);
                    EmptyStateBinding binding = new EmptyStateBinding((ScrollView) inflate, featureTourFrame, infoFrame, b, 17);
                    this.binding = binding;
                    ScrollView root = (ScrollView) binding.getRoot();
                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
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
        Iterable iterable = (Iterable) ((FeatureTourState) tourState.getValue()).tourItems;
        // The feature tour entry is only shown if at least one tour item applies.
        boolean anyMatch = false;
        // The emptiness test is a shortcut for collections: an empty collection skips iteration,
        // and any other iterable is walked. The loop stops at the first true condition, so later
        // conditions are not evaluated; e.g. with items whose conditions are false, true, false,
        // only the first two run.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                if ((Boolean) ((TourItem) iterator.next()).condition.get()) {
                    anyMatch = true;
                    break;
                }
            }
        }
        if (anyMatch) {
            EmptyStateBinding feature = binding;
            Checks.checkNotNull(feature);
            CardTanEntryBinding frame = (CardTanEntryBinding) feature.secondary;
            View root = frame.getRoot();
            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
            root.setVisibility(View.VISIBLE);
            ((ImageView) frame.icon).setImageResource(R.drawable.nbf_ic_sign_s);
            ((TextView) frame.text).setText(R.string.pt_help_group_feature_tour);
            frame.getRoot().setOnClickListener(new HelpEntryClickListener(this, 0));
        }
        // This row depends only on the settings flag, independently of the tour items above.
        if (((AppConfig) clientConfig.getValue()).getSettings().versionInfoEnabled) {
            EmptyStateBinding text = binding;
            Checks.checkNotNull(text);
            CardTanEntryBinding frame2 = (CardTanEntryBinding) text.quaternary;
            View root2 = frame2.getRoot();
            Checks.checkNotNullExpressionValue(root2, "getRoot(...)");
            root2.setVisibility(View.VISIBLE);
            ((ImageView) frame2.icon).setImageResource(R.drawable.nbf_ic_rocket_s);
            ((TextView) frame2.text).setText(R.string.pt_help_group_version_infos);
            frame2.getRoot().setOnClickListener(new HelpEntryClickListener(this, 1));
        }
        // A non-null message both makes the row visible and is handed to its click handler; an
        // empty but non-null string still shows the row.
        String message = ((AppConfig) clientConfig.getValue()).getSettings().message;
        if (message != null) {
            EmptyStateBinding info = binding;
            Checks.checkNotNull(info);
            CardTanEntryBinding frame3 = (CardTanEntryBinding) info.tertiary;
            View root3 = frame3.getRoot();
            Checks.checkNotNullExpressionValue(root3, "getRoot(...)");
            root3.setVisibility(View.VISIBLE);
            ((ImageView) frame3.icon).setImageResource(R.drawable.nbf_ic_info_circle_s);
            ((TextView) frame3.text).setText(R.string.pt_help_group_additional_information);
            TextView textView = (TextView) frame3.text;
            // Places a drawable at its intrinsic size on the right side of the label; only this
            // row gets such a trailing drawable.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ViewBindings.getDrawable(textView.getContext(), R.drawable.nbf_ic_form_arrow_out_s), null);
            frame3.getRoot().setOnClickListener(new ClickDispatcher(this, 9, message));
        }
    }
}
