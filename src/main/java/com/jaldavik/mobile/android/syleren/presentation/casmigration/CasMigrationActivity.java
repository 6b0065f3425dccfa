/*
 * Hosts the CAS migration flow as a navigation activity. It supplies the nav graph and two
 * top-level destinations and adds a back-press callback at creation. On finish it resets the
 * pending-items state held by its lazily created view model.
 */
package com.jaldavik.mobile.android.syleren.presentation.casmigration;

import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.Set;

import app.syleren.BackPressedCallback;
import app.syleren.BaseNavActivity;
import app.syleren.Checks;
import app.syleren.CasMigrationCompanion;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.EmptyList;
import app.syleren.PendingItems;
import app.syleren.ProviderSlot;

public final class CasMigrationActivity extends BaseNavActivity {

    public static final CasMigrationCompanion Companion = new CasMigrationCompanion();

    /**
     * SYNCHRONIZED makes the first getValue thread-safe, and finish reads that same instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new ProviderSlot(this, 12));

    @Override
    public final void finish() {
        super.finish();

        // Runs after super.finish: the pending list is emptied and disabled.
        PendingItems pendingItems = (PendingItems) viewModel.getValue();
        pendingItems.items = EmptyList.INSTANCE;
        pendingItems.enabled = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added without a lifecycle owner, so the callback stays with the dispatcher for the
        // activity's life.
        getOnBackPressedDispatcher().addCallback(new BackPressedCallback(this, 1));
    }

    @Override
    public final int getNavGraphResId() {
        return R.navigation.pt_cas_migration_nav_graph;
    }

    @Override
    public final Set getTopLevelDestinations() {
        Integer[] integerArray = {R.id.pt_cas_migration_intro, R.id.pt_cas_migration_success};
        return Checks.setOf(integerArray);
    }

}
