/*
 * Shows the first-start intro as at most one dialog over an empty frame, then starts the password
 * creation activity. The view model is built lazily from the screen's navigation arguments and
 * decides whether a dialog is needed; its dialogEvent carries the title and message resource ids.
 * The dialog's OK and, when no dialog is asked for on a fresh start, onViewCreated itself both
 * call startAppOnboarding, so the activity is only ever started from that one method.
 */
package com.jaldavik.mobile.android.syleren.presentation.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.AppOnboardingActivity;

import app.syleren.AccountDto;
import app.syleren.ArgsHolder;
import app.syleren.BaseFragment;
import app.syleren.Checks;
import app.syleren.ClassRefs;
import app.syleren.IntroArgs;
import app.syleren.IntroViewModel;
import app.syleren.LazyKt;
import app.syleren.NavArgsLazy;
import app.syleren.SwitchTask;
import app.syleren.ViewModelLazyFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * The intro of a first start, reached from StartFragment with the flag whether the update of the
 * old database failed. It shows the dialog IntroViewModel picks (failed update, no connection) and
 * then leads on to the creation of the app password (AppOnboardingActivity).
 */
public final class IntroFragment extends BaseFragment {
    public static final int initialValue = 0;

    /** The screen's arguments (IntroArgs); SwitchTask reads them under this name for the view model. */
    public final NavArgsLazy viewModelDelegate = new NavArgsLazy(ClassRefs.of(IntroArgs.class), new ArgsHolder(22, this));

    /**
     * Holds the IntroViewModel behind kotlin's Lazy; nothing is built until getViewModel first
     * calls getValue, which happens in onViewCreated at the earliest.
     */
    public final Lazy viewModel;

    public IntroFragment() {
        super();
        // The model is made on first use on the main thread, with migrationFailed as its parameter.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(23, this), new SwitchTask(22, this), 22));
    }

    @Override
    public final IntroViewModel getViewModel() {
        // The cast depends on the factory: if ViewModelLazyFactory yields another type, this
        // throws ClassCastException on first use.
        return (IntroViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // There is no intro layout: the screen is the dialog, over an empty frame.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final IntroViewModel model = getViewModel();
        // Bound to the view's lifecycle, the observer gets events only while the view is at least
        // started and is removed on onDestroyView, so a dialog never opens over a destroyed view;
        // a view made after recreation observes afresh.
        model.dialogEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // The event is the pair of header and message of the dialog.
                AccountDto dialog = (AccountDto) value;
                // Both values must be Integer resource ids, or the casts throw. The dialog can't
                // be cancelled, so back or an outside tap can't close it and OK, which always
                // starts the onboarding, is the only way out.
                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle((Integer) dialog.first)
                        .setMessage((Integer) dialog.second)
                        .setCancelable(false)
                        .setPositiveButton(R.string.pt_ok, (d, which) -> startAppOnboarding())
                        .show();
            }
        });
        // Without a failed update or a connection problem there is nothing to say: go on at once.
        if (model.migrating || model.isConnected()) {
            // The model posts the dialog's title and message on dialogEvent, which the observer
            // above turns into the dialog; the onboarding then starts from its OK button.
            model.showIntroError();
        } else if (savedInstanceState == null) {
            // Only on a first creation: after a configuration change savedInstanceState is
            // non-null, so the activity is not started a second time.
            startAppOnboarding();
        }
    }

    /**
     * Opens the creation of the app password. This screen is the main graph's pt_intro_fragment
     * destination (StartFragment's action leads here with its flag), so the activity is started
     * directly: navigating to pt_intro_fragment would only lead back here.
     */
    public final void startAppOnboarding() {
        // requireContext throws IllegalStateException if the fragment is no longer attached, for
        // instance when a click arrives after detach.
        startActivity(new Intent(requireContext(), AppOnboardingActivity.class));
    }
}
