/*
 * Hosts the onboarding navigation flow and feeds connection details from incoming intents into it.
 * handleIntent matches a string extra against the view model decoder's pattern and parses the
 * match; when that yields details, the shared AccountRepository is switched to ACTIVATE, cleared
 * and given the details, and the graph is sent to the online-banking credentials intro. The one
 * exception is when the SMS-success screen is current: then the details are only stored. An
 * "initialRestoreSelected" flag makes the bank-selection screen the optional graph id and, when
 * the link extra gives no details, puts the repository into RESTORE mode. Finishing the activity
 * clears the repository and the credentials held by the view model.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding;


import app.syleren.ViewModelLazyFactory;
import android.content.Intent;
import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;

import java.util.Set;

import guard.StringLookup;

import app.syleren.AccountRepository;
import app.syleren.BaseNavActivity;
import app.syleren.Checks;
import app.syleren.QrCodeParser;
import app.syleren.ActivationService;
import androidx.navigation.NavDestination;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyKt;
import app.syleren.NavigationAction;
import androidx.navigation.NavController;
import app.syleren.NavigationDirections;
import androidx.navigation.NavGraph;
import app.syleren.ActivityNavListener;
import app.syleren.OnboardingCompanion;
import app.syleren.OnboardingMode;
import app.syleren.OnboardingViewModel;
import app.syleren.PhishingMatcher;
import app.syleren.RegexMatch;
import app.syleren.NavConstants;
import app.syleren.UiExtensions;
public final class OnboardingActivity extends BaseNavActivity {
    public static final OnboardingCompanion Companion = new OnboardingCompanion();
    /**
     * Built on the first getViewModel call; NONE mode takes no lock, so the value must only be
     * read from one thread, as the lifecycle callbacks here are.
     */
    public final Lazy viewModel;

    public OnboardingActivity() {
        ViewModelLazyFactory initializer = new ViewModelLazyFactory(this, 3);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    @Override
    public final int getNavGraphResId() {
        return R.navigation.pt_onboarding_nav_graph;
    }

    @Override
    public final Integer getOptionalGraphId() {
        // Returns the bank-selection fragment id only when the intent carries
        // "initialRestoreSelected" set to true; a missing intent, a missing flag or false all give
        // null.
        Intent intent = getIntent();
        if (intent != null) {
            boolean initialRestore = intent.getBooleanExtra("initialRestoreSelected", false);
            if (initialRestore) {
                return Integer.valueOf(R.id.pt_select_bank_fragment);
            }
            return null;
        }
        return null;
    }

    @Override
    public final Set getTopLevelDestinations() {
        return NavConstants.EMPTY;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        NavController controller = getNavController();

        // With nothing below the current destination on the back stack, up leaves the activity
        // instead of navigating; true is returned either way, so the up press always counts as
        // handled.
        if (controller.getPreviousBackStackEntry() == null) {
            finish();
        } else {
            super.onSupportNavigateUp();
        }
        return true;
    }

    @Override
    public final void finish() {
        // finish() only schedules teardown, so the view model is still reachable for the clean-up
        // that follows.
        super.finish();
        OnboardingViewModel viewModel = getViewModel();
        AccountRepository repository = viewModel.repository;
        repository.clear();
        // Drop the entered credentials and overwrite the secret characters
        ActivationService credentials = viewModel.credentials;
        credentials.userId = null;
        char[] password = credentials.pin;
        // The pin may never have been entered, so a null array is skipped rather than passed to
        // wipe.
        if (password != null) {
            UiExtensions.wipe(password);
        }
        credentials.pin = null;
        credentials.userIdType = null;
        credentials.selectedScopeId = null;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        Intent intent = getIntent();
        // Runs the same intent handling as onNewIntent, before the restore check below.
        handleIntent(intent);

        Intent intent2 = getIntent();
        ConnectionDetails connectionDetails = null;
        if (intent2 != null) {
            String extra = intent2.getStringExtra("link_lastPathSegment");
            if (extra != null) {
                OnboardingViewModel viewModel = getViewModel();
                QrCodeParser decoder = (QrCodeParser) viewModel.connectionDetailsDecoder;
                RegexMatch it = PhishingMatcher.match(decoder.casPattern, extra);
                connectionDetails = QrCodeParser.parseConnectionDetails(it);
            }
        }

        // If "link_lastPathSegment" parses into details, RESTORE mode is not set even when
        // "initialRestoreSelected" is true; the parsed value only decides whether this branch
        // runs.
        if (connectionDetails == null) {
            Intent intent3 = getIntent();
            if (intent3 != null && intent3.getBooleanExtra("initialRestoreSelected", false)) {
                OnboardingViewModel viewModel = getViewModel();
                AccountRepository repository = viewModel.repository;
                repository.session = OnboardingMode.RESTORE;
                repository.clear();
            }
        }

        NavController controller = getNavController();
        // Registered last, after handleIntent may already have navigated; NavController calls a
        // new listener at once with the current destination if there is one.
        ActivityNavListener listener = new ActivityNavListener(this, 5);
        controller.addOnDestinationChangedListener(listener);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() keeps returning the first intent because setIntent is not called, so
        // onCreate and getOptionalGraphId never see this one; only handleIntent acts on it.
        handleIntent(intent);
    }

    public final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) viewModel.getValue();
    }

    public final void handleIntent(Intent intent) {
        ConnectionDetails result = null;
        if (intent != null) {
            // The extra key is resolved at run time; with no intent or no such extra, result stays
            // null and the method changes nothing.
            String extra = intent.getStringExtra(StringLookup.lookup(0x8FA));
            if (extra != null) {
                OnboardingViewModel viewModel = getViewModel();
                QrCodeParser decoder = (QrCodeParser) viewModel.connectionDetailsDecoder;
                RegexMatch decoded = PhishingMatcher.match(decoder.casPattern, extra);
                result = QrCodeParser.parseConnectionDetails(decoded);
            }
        }

        if (result != null) {

            NavDestination currentDestination = getNavController().getCurrentDestination();
            // A null current destination counts as not being on the SMS-success screen, so the
            // full reset and navigation run.
            if (currentDestination == null || currentDestination.getId() != R.id.pt_request_sms_success_fragment) {
                OnboardingViewModel viewModel = getViewModel();
                AccountRepository repository = viewModel.repository;
                repository.session = OnboardingMode.ACTIVATE;
                repository.clear();
                OnboardingViewModel viewModel2 = getViewModel();
                AccountRepository repository2 = viewModel2.repository;
                // Assigned after clear(), so the new details are the last write to the repository
                // and clear() cannot undo them.
                repository2.connectionDetails = result;
                NavGraph navGraph = this.navGraph;
                // navGraph has to be set before an intent with details arrives; if it is not, an
                // uninitialized-property error naming "navGraph" is raised.
                if (navGraph == null) {
                    Checks.throwUninitializedPropertyAccessException("navGraph");
                    throw null;
                }
                // The start destination becomes the credentials intro before the global action
                // navigates there; the comparison skips the reset when the start already matches.
                if (navGraph.getStartDestinationId() != R.id.pt_online_banking_credentials_intro_fragment) {
                    navGraph.setStartDestination(R.id.pt_online_banking_credentials_intro_fragment);
                }
                NavController controller2 = getNavController();
                NavigationDirections.Companion.getClass();
                NavigationAction action = new NavigationAction(R.id.pt_action_global_online_banking_credentials_intro_fragment);
                controller2.navigate(action);
            } else {
                OnboardingViewModel viewModel = getViewModel();
                AccountRepository repository = viewModel.repository;
                repository.connectionDetails = result;
            }
        }
    }
}
