/*
 * Hosts the onboarding navigation graph. It registers a destination-change listener once the
 * activity is created, and treats navigating up with no current destination as closing the
 * activity. When it finishes, it clears two byte arrays held by a lazily created state holder.
 */
package com.jaldavik.mobile.android.syleren.presentation.apponboarding;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.Set;

import app.syleren.UiExtensions;
import app.syleren.BaseNavActivity;
import app.syleren.ActivityNavListener;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.NavConstants;
import app.syleren.OnboardingCompanion;
import app.syleren.CryptoKeys;
import app.syleren.StateHolder;
import app.syleren.ServiceProvider;

/**
 * Host for the initial app onboarding flow.
 */
public final class AppOnboardingActivity extends BaseNavActivity {
    public static final OnboardingCompanion Companion = new OnboardingCompanion();
    public final Lazy onboardingState;

    public AppOnboardingActivity() {
        super();
        // Resolved without locking; read only on the main thread, from finish.
        this.onboardingState = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceProvider(this, 0));
    }

    @Override
    public final Set getTopLevelDestinations() {
        return NavConstants.EMPTY;
    }

    @Override
    public final int getNavGraphResId() {
        return R.navigation.pt_app_onboarding_nav_graph;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getNavController().addOnDestinationChangedListener(new ActivityNavListener(this, 0));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // With no current destination there is nothing to go back to, so the activity closes.
        // Returning true in both branches marks the up event as handled.
        if (this.getNavController().getCurrentDestination() == null) {
            this.finish();
        } else {
            super.onSupportNavigateUp();
        }
        return true;
    }

    @Override
    public final void finish() {
        // Reading onboardingState below creates the holder if nothing has read it before.
        super.finish();
        // Clear both byte buffers of the onboarding state and drop them
        CryptoKeys buffers = ((StateHolder)this.onboardingState.getValue()).viewModel;
        byte[] primary = buffers.encKey;
        if (primary != null) {
            // Each array is wiped before its field is set to null. A field that is already null is
            // skipped, but it is still set to null.
            UiExtensions.wipe(primary);
        }
        buffers.encKey = null;
        byte[] secondary = buffers.sigKey;
        if (secondary != null) {
            UiExtensions.wipe(secondary);
        }
        buffers.sigKey = null;
    }
}
