/*
 * One callback class covers three observer roles, chosen by kind, and each returns Unit. Kind 0
 * launches PairingScanCoroutine in the view model's scope on the IO dispatcher. Kind 1 navigates
 * to a fixed destination id. Any other kind navigates with the observed value cast to
 * NavDirections.
 */
package app.syleren;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.scan.ScanConnectionDetailsFragment;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

/**
 * The observers of the connection-details scan, by kind: 0 the code held Bluetooth details, so
 * the key is fetched from the other device over Bluetooth (PairingScanCoroutine); 1 that failed,
 * so the Bluetooth error screen follows; 2 the navigation the view model asks for.
 */
public final class ScanObserverCallback implements ActionCallback {
    public final ScanConnectionDetailsFragment fragment;
    public final int kind;

    public ScanObserverCallback(ScanConnectionDetailsFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                ScanConnectionDetailsViewModel viewModel = this.fragment.getViewModel();
                // viewModelScope is cancelled when the view model is cleared, so the Bluetooth
                // fetch outlives a destroyed fragment view but not the view model.
                CoroutineUtil.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new PairingScanCoroutine(viewModel, null), 2);
                break;
            }
            case 1:
                // The observed value is ignored here; only the fixed destination id is used.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.pt_scan_connection_details_bluetooth_error_fragment);
                break;
            default:
                // The value must be a NavDirections; anything else fails the cast with
                // ClassCastException.
                NavHostFragment.findNavController(this.fragment).navigate((NavDirections) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
