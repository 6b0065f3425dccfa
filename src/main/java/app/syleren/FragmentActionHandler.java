/*
 * Routes bottom-sheet button and lifecycle callbacks to the screen that owns the sheet, choosing
 * the fragment class by the type code given at construction. For types 0, 1 and 3, the positive
 * button launches a view-model coroutine. Type 2 and any other value reset a QR scan view model so
 * scanning can run again, both from the positive button and on resume. Only type 0 reacts to
 * onStop. Type and fragment must match, since each branch casts fragment to a fixed class and a
 * mismatch throws ClassCastException.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.CasConnectionSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingScanFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeDevicesFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.scan.ScanConnectionDetailsFragment;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
public final class FragmentActionHandler implements AttentionCallback {
    /**
     * 0 is the connection sheet, 1 CAS connection settings, 2 CAS device onboarding scan, 3 CAS
     * group device change, and any other value the connection-details scan.
     */
    public final int type;
    public final BaseSheetFragment fragment;

    public FragmentActionHandler(BaseSheetFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /** The sheet's negative button only closes it. */
    @Override
    public void onCancel() {
    }

    /** The sheet's positive button runs the screen's action. */
    @Override
    public void onFailure() {
        switch(this.type) {
            case 0: {
                ConnectionSheetFragment sheetFragment = (ConnectionSheetFragment)this.fragment;
                ConnectionSheetViewModel sheetViewModel = sheetFragment.getViewModel();
                // getClass() throws a NullPointerException if the view model is null, before its
                // scope is read; cases 1 and 3 do the same.
                sheetViewModel.getClass();
                CoroutineScope sheetScope = ViewModelKt.getViewModelScope(sheetViewModel);
                ConnectionSheetTask sheetTask = new ConnectionSheetTask(sheetViewModel, null);
                // The task runs in the view model's own scope on its dispatcher, and the returned
                // job is handed to ClientInfo.dispatchCoroutine together with sheetViewModel.jobs.
                // Cases 1 and 3 follow the same pattern with their own dispatcher and holder
                // fields.
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(sheetScope, sheetViewModel.dispatcher, sheetTask, 2), sheetViewModel.jobs);
                return;
            }
            case 1: {
                CasConnectionSettingsFragment settingsFragment = (CasConnectionSettingsFragment)this.fragment;
                StateViewModel settingsViewModel = settingsFragment.getViewModel();
                settingsViewModel.getClass();
                CoroutineScope settingsScope = ViewModelKt.getViewModelScope(settingsViewModel);
                CasConnectionSettingsTask settingsTask = new CasConnectionSettingsTask(settingsViewModel, null);
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(settingsScope, settingsViewModel.ioDispatcher, settingsTask, 2), settingsViewModel.scheduler);
                return;
            }
            case 2: {
                CasDeviceOnboardingScanFragment scanFragment = (CasDeviceOnboardingScanFragment)this.fragment;
                CasQrScanViewModel cameraArgs = scanFragment.getViewModel();
                // Clearing processing and setting scanActive re-arms the scanner; onResume applies
                // the identical reset for this type.
                cameraArgs.processing.set(false);
                cameraArgs.scanActive = true;
                return;
            }
            case 3: {
                CasGroupChangeDevicesFragment devicesFragment = (CasGroupChangeDevicesFragment)this.fragment;
                DeviceGroupPresenter devicesViewModel = devicesFragment.getViewModel();
                devicesViewModel.getClass();
                CoroutineScope devicesScope = ViewModelKt.getViewModelScope(devicesViewModel);
                CasGroupChangeDevicesTask devicesTask = new CasGroupChangeDevicesTask(devicesViewModel, null);
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(devicesScope, devicesViewModel.ioDispatcher, devicesTask, 2), devicesViewModel.clientInfo);
                return;
            }
            default: {
                ScanConnectionDetailsFragment detailsFragment = (ScanConnectionDetailsFragment)this.fragment;
                ScanConnectionDetailsViewModel detailsViewModel = detailsFragment.getViewModel();
                // Applies the same reset as type 2 to the connection-details scan view model, and
                // onResume repeats it.
                detailsViewModel.pendingNavigation.set(false);
                detailsViewModel.firstResume = true;
            }
        }
    }

    public void onResume() {
        // Types 0, 1 and 3 have no work on resume; only the two scanning types reset their view
        // model again.
        switch(this.type) {
            case 0: 
            case 1: 
            case 3: {
                return;
            }
            case 2: {
                CasDeviceOnboardingScanFragment scanFragment = (CasDeviceOnboardingScanFragment)this.fragment;
                CasQrScanViewModel cameraArgs = scanFragment.getViewModel();
                cameraArgs.processing.set(false);
                cameraArgs.scanActive = true;
                return;
            }
            default: {
                ScanConnectionDetailsFragment detailsFragment = (ScanConnectionDetailsFragment)this.fragment;
                ScanConnectionDetailsViewModel detailsViewModel = detailsFragment.getViewModel();
                detailsViewModel.pendingNavigation.set(false);
                detailsViewModel.firstResume = true;
            }
        }
    }

    public void onStop() {
        // Only the connection sheet is told that the sheet stopped.
        if(this.type == 0) {
            ((ConnectionSheetFragment)this.fragment).onSheetStopped();
        }
    }
}
