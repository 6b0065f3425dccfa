/*
 * Shows a bottom-sheet style screen for user deactivation, offering a contact button and handling
 * back and cancel. Navigation arguments are resolved lazily through NavArgsLazy. onCreate sets
 * isReady, onCreateView binds the button group and contact button, and onViewCreated wires the
 * click listener, a back callback and an observer on the host activity's lifecycle. The cancel
 * menu item pops the back stack to the connections screen.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.userdeactivation;

import app.syleren.ArgsHolder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.ActionClickListener;
import androidx.lifecycle.Lifecycle;
import app.syleren.BaseSheetFragment;
import app.syleren.CardTanEntryBinding;
import app.syleren.CasUserDeactivationFragmentArgs;
import app.syleren.Checks;
import app.syleren.ClassRefs;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.CasBackCallback;
import app.syleren.HostActivity;
import app.syleren.NavArgsLazy;
import app.syleren.ObserverWrapper;
import app.syleren.SwitchTask;
import app.syleren.ViewBindings;

public final class CasUserDeactivationFragment extends BaseSheetFragment {
    public static final int STABLE;
    public CardTanEntryBinding binding;
    /**
     * The arguments are resolved on first access rather than at construction.
     */
    public final NavArgsLazy navArgs;

    static {
        STABLE = 0;
    }

    public CasUserDeactivationFragment() {
        super();
        this.navArgs = new NavArgsLazy(
                ClassRefs.forClass(CasUserDeactivationFragmentArgs.class),
                new ArgsHolder(8, this)
        );
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // isReady is set only after the superclass onCreate has run.
        this.isReady = true;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        Checks.checkParamNotNull(inflater, StringLookup.get(574));
        final View view = inflater.inflate(R.layout.pt_cas_user_deactivation_fragment, container, false);
        int id = R.id.ll_button_group;
        final LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group);
        if (buttonGroup != null) {
            id = R.id.mbtn_contact;
            final MaterialButton contactButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_contact);
            if (contactButton != null) {
                final ConstraintLayout root;
                // The root is captured inline so it can be null-checked and returned once the
                // binding is stored.
                this.binding = new CardTanEntryBinding(root = (ConstraintLayout) view, buttonGroup, contactButton, 17, 0);
                Checks.checkNotNullNamed(root, "getRoot(...)");
                return root;
            }
        }
        // id names the first required view that was not found.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Checks.checkParamNotNull(view, "view");
        super.onViewCreated(view, bundle);
        final CardTanEntryBinding buttonBinding = this.binding;
        Checks.checkNotNull(buttonBinding);
        ((MaterialButton) buttonBinding.contactButton).setOnClickListener(new ActionClickListener(24, this));
        // This back callback is tied to the view lifecycle, so it is removed together with the
        // view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new CasBackCallback(this, 7));
        final HostActivity hostActivity = this.getHostActivity();
        // When there is no host activity, or it has no lifecycle, this extra callback is
        // skipped without error.
        if (hostActivity != null) {
            final Lifecycle lifecycle = hostActivity.getLifecycle();
            if (lifecycle != null) {
                // The observer is added to the activity's lifecycle rather than to this fragment's
                // view lifecycle, so it follows the activity.
                lifecycle.addObserver(new ObserverWrapper(new SwitchTask(20, this)));
            }
        }
    }

    @Override
    public final boolean handleMenuItem(final MenuItem menuItem) {
        Checks.checkParamNotNull(menuItem, "item");
        boolean flag;
        if (menuItem.getItemId() == R.id.pt_btn_cancel) {
            ((BwSyleRen) requireActivity()).getNavController().popBackStack(R.id.pt_connections_fragment, false);
            // Returning true marks the item as consumed, so the superclass never sees the cancel
            // item.
            flag = true;
        } else {
            flag = super.handleMenuItem(menuItem);
        }
        return flag;
    }
}
