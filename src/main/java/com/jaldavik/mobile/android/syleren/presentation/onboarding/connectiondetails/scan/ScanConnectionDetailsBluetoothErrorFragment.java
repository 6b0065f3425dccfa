/*
 * Bluetooth error screen inside the connection-details scan flow. Its outcome goes back through
 * the scan screen's saved-state handle: SUCCESS when Bluetooth becomes enabled, CANCEL on the
 * toolbar home item, and in both cases the screen then navigates up. The cancel menu item finishes
 * the whole onboarding activity instead, and onViewCreated adds a back-press callback tied to the
 * view lifecycle.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.scan;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;

import guard.StringLookup;

import app.syleren.BluetoothErrorFragment;
import app.syleren.BluetoothResult;
import app.syleren.Checks;
import app.syleren.FragmentObserver;
import androidx.navigation.NavController;
import app.syleren.ScanConnectionDetailsBluetoothErrorCompanion;

public final class ScanConnectionDetailsBluetoothErrorFragment extends BluetoothErrorFragment {
    public static final ScanConnectionDetailsBluetoothErrorCompanion Companion = new ScanConnectionDetailsBluetoothErrorCompanion();

    @Override
    public final boolean handleMenuItem(MenuItem item) {
        Checks.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Finishing here runs OnboardingActivity.finish, which clears the repository and the
        // entered credentials.
        if (itemId == R.id.pt_btn_cancel) {
            requireActivity().finish();
        } else {
            if (itemId == android.R.id.home) {
                // The result is written before navigateUp, so the scan entry already holds it when
                // it comes back to the top.
                sendBluetoothResult(BluetoothResult.CANCEL);

                OnboardingActivity activity = (OnboardingActivity) requireActivity();
                NavController router = activity.getNavController();
                router.navigateUp();
                return true;
            }
            // Other items go to the base class, and its return value is passed on unchanged.
            return super.handleMenuItem(item);
        }
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, StringLookup.lookup(0x6E1));
        super.onViewCreated(view, savedInstanceState);
        // Added with the view lifecycle owner, so the callback is removed again when the view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new FragmentObserver(this, 10));
    }

    @Override
    public final void onBluetoothEnabled() {
        sendBluetoothResult(BluetoothResult.SUCCESS);

        OnboardingActivity activity = (OnboardingActivity) requireActivity();
        NavController router = activity.getNavController();
        router.navigateUp();
    }

    /**
     * getBackStackEntry throws IllegalArgumentException if the scan fragment is not on the back
     * stack, and the cast needs OnboardingActivity as host.
     */
    public final void sendBluetoothResult(BluetoothResult bluetoothResult) {
        // Hands the Bluetooth outcome back to the scan screen's saved state
        ((OnboardingActivity) requireActivity()).getNavController()
                .getBackStackEntry(R.id.pt_scan_connection_details_fragment)
                .getSavedStateHandle()
                .set("KEY_BLUETOOTH_RESULT", bluetoothResult);
    }
}
