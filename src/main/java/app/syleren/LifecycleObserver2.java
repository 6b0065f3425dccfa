package app.syleren;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.scan.ScanConnectionDetailsFragment;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
/**
 * One observer for three cases chosen by kind. Kind 0 completes a navigator back-stack entry, kind
 * 1 handles results returned to the scan fragment, and any other kind detaches an observer on
 * destroy.
 */
public final class LifecycleObserver2 implements LifecycleEventObserver
{
    public final Object owner;
    public final int kind;
    public final NavBackStackEntry entry;

    /**
     * The navigator form is always kind 0.
     */
    public LifecycleObserver2(final FragmentEntryNavigator navigator, final NavBackStackEntry entry) {
        super();
        this.kind = 0;
        this.owner = navigator;
        this.entry = entry;
    }

    public LifecycleObserver2(final NavBackStackEntry entry, final Object owner, final int kind) {
        this.kind = kind;
        this.entry = entry;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        switch (this.kind) {
            case 1: {
                // Kind 1 requires the owner to be a ScanConnectionDetailsFragment, or the cast
                // fails.
                final ScanConnectionDetailsFragment fragment = (ScanConnectionDetailsFragment)this.owner;
                final int initialState = ScanConnectionDetailsFragment.INITIAL_STATE;
                Checks.checkParamNotNull(this.entry, "$navBackStackEntry");
                Checks.checkParamNotNull(fragment, StringTable.StringTable.get(1849));
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Button results are checked before Bluetooth results, so at most one is
                    // handled per resume. Each is removed after reading, so it is handled only
                    // once.
                    if (this.entry.getSavedStateHandle().contains("KEY_BUTTON_TYPE")) {
                        final ButtonType buttonType = (ButtonType)this.entry.getSavedStateHandle().get("KEY_BUTTON_TYPE");
                        this.entry.getSavedStateHandle().remove("KEY_BUTTON_TYPE");
                        int n;
                        // A stored null fails with IllegalStateException, and any mapping other
                        // than 1 or 2 fails with MissingStateException.
                        if (buttonType == null) {
                            n = -1;
                        }
                        else {
                            n = ScanTypeSwitchMap.$SwitchMap$sf$ButtonType[buttonType.ordinal()];
                        }
                        if (n == -1) {
                            throw new IllegalStateException();
                        }
                        // Mapping 1 clears the pending result and marks a first resume, while
                        // mapping 2 opens manual entry.
                        if (n == 1) {
                            final ScanConnectionDetailsViewModel viewModel = fragment.getViewModel();
                            viewModel.viewModel.bluetoothDetails = null;
                            viewModel.firstResume = true;
                        }
                        else {
                            if (n != 2) {
                                throw new MissingStateException();
                            }
                            fragment.getViewModel().navigateToEnterConnectionDetails();
                        }
                    }
                    else if (this.entry.getSavedStateHandle().contains("KEY_BLUETOOTH_RESULT")) {
                        final BluetoothResult bluetoothResult = (BluetoothResult)this.entry.getSavedStateHandle().get("KEY_BLUETOOTH_RESULT");
                        this.entry.getSavedStateHandle().remove("KEY_BLUETOOTH_RESULT");
                        int n2;
                        if (bluetoothResult == null) {
                            n2 = -1;
                        }
                        else {
                            n2 = ScanTypeSwitchMap.$SwitchMap$sf$BluetoothResult[bluetoothResult.ordinal()];
                        }
                        if (n2 == -1) {
                            throw new IllegalStateException();
                        }
                        // Mapping 1 starts the pairing scan in the view model's scope, while
                        // mapping 2 clears the result as a button press does.
                        if (n2 == 1) {
                            final ScanConnectionDetailsViewModel viewModel = fragment.getViewModel();
                            final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            final PairingScanCoroutine pairingScanCoroutine = new PairingScanCoroutine(viewModel, null);
                            CoroutineUtil.launch(scope, viewModel.workContext, pairingScanCoroutine, 2);
                        }
                        else {
                            if (n2 != 2) {
                                throw new MissingStateException();
                            }
                            final ScanConnectionDetailsViewModel viewModel2 = fragment.getViewModel();
                            viewModel2.viewModel.bluetoothDetails = null;
                            viewModel2.firstResume = true;
                        }
                    }
                }
                break;
            }
            case 0: {
                final EntryNavigator navigator = (FragmentEntryNavigator)this.owner;
                Checks.checkParamNotNull(navigator, StringTable.StringTable.get(1849));
                final NavBackStackEntry current = this.entry;
                Checks.checkParamNotNull(current, "$entry");
                // On resume the entry is completed only if it is still in the back stack; on
                // destroy it is completed unconditionally.
                if (event == Lifecycle.Event.ON_RESUME && ((List)navigator.state().backStack.flow.getValue()).contains(current)) {
                    if (Log.isLoggable("FragmentManager", 2)) {
                        current.toString();
                        lifecycleOwner.toString();
                    }
                    navigator.state().markComplete(current);
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (Log.isLoggable("FragmentManager", 2)) {
                        current.toString();
                        lifecycleOwner.toString();
                    }
                    navigator.state().markComplete(current);
                    break;
                }
                break;
            }
            default: {
                final LifecycleEventObserver observer = (LifecycleEventObserver)this.owner;
                final int initialState = ScanConnectionDetailsFragment.INITIAL_STATE;
                Checks.checkParamNotNull(this.entry, "$navBackStackEntry");
                Checks.checkParamNotNull(observer, "$observer");
                // Detaching on destroy keeps the observer from staying registered after the
                // entry's lifecycle ends.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.entry.getLifecycle().removeObserver(observer);
                    break;
                }
                break;
            }
        }
    }
}
