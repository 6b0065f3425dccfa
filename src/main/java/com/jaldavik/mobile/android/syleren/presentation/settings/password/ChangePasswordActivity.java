/*
 * Hosts the change-password navigation graph around one lazily resolved KeyMaterial holder.
 * onCreate stores the intent's boolean extra in the holder's cleared flag and registers a
 * destination listener. Whether keyB is set then decides the start destination override, the
 * top-level set, and whether a new intent skips ahead from the login screen to the create screen.
 * finish wipes the holder after the activity finishes.
 */
package com.jaldavik.mobile.android.syleren.presentation.settings.password;

import androidx.navigation.NavController;

import app.syleren.LazyKt;
import android.content.Intent;
import android.os.Bundle;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.Set;

import guard.StringLookup;

import app.syleren.BaseNavActivity;
import app.syleren.ChangePasswordCompanion;
import app.syleren.Checks;
import app.syleren.ConfigHolder;
import app.syleren.ActivityNavListener;
import app.syleren.KeyMaterial;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import androidx.navigation.NavDestination;
import app.syleren.NavigationAction;
import app.syleren.ProviderSlot;
import app.syleren.NavConstants;

public final class ChangePasswordActivity extends BaseNavActivity {

    /**
     * Resolved under SYNCHRONIZED mode, so all reads share one KeyMaterial for the activity's
     * life.
     */
    public final LazyValue stateHolder;
    public static final ChangePasswordCompanion Companion =
            new ChangePasswordCompanion();

    public ChangePasswordActivity() {
        stateHolder = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ProviderSlot(this, 21));
    }

    @Override
    public final void finish() {
        // super.finish() runs first and the holder is wiped right after, on every call to this
        // method.
        super.finish();
        ((KeyMaterial) stateHolder.getValue()).wipe();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((KeyMaterial) stateHolder.getValue()).cleared =
                getIntent().getBooleanExtra(StringLookup.lookup(1347), false);
        getNavController().addOnDestinationChangedListener(new ActivityNavListener(this, 6));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NavDestination destination = getNavController().getCurrentDestination();
        // Skips ahead only from the login screen; on any other destination, or while keyB is
        // unset, a new intent changes nothing here.
        if (destination != null && destination.getId() == R.id.pt_change_password_login) {
            KeyMaterial stateHolder = (KeyMaterial) this.stateHolder.getValue();
            if (stateHolder.keyB != null) {
                NavController navController = getNavController();
                ConfigHolder.Companion.getClass();
                navController.navigate(new NavigationAction(
                        R.id.pt_action_change_password_login_fragment_to_change_password_create_fragment));
            }
        }
    }

    @Override
    public final int getNavGraphResId() {
        return R.navigation.pt_change_password_nav_graph;
    }

    @Override
    public final Integer getOptionalGraphId() {
        // keyB decides both this override and getTopLevelDestinations, so the create screen is
        // offered as start and as the only top-level destination exactly when keyB is set.
        if (((KeyMaterial) stateHolder.getValue()).keyB != null) {
            return R.id.pt_change_password_create;
        }
        return null;
    }

    @Override
    public final Set getTopLevelDestinations() {
        if (((KeyMaterial) stateHolder.getValue()).keyB != null) {
            return Checks.setOf(R.id.pt_change_password_create);
        }
        return NavConstants.EMPTY;
    }
}
