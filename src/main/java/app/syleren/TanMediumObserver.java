/*
 * Serves both of the screen's observers; kind 0 refills the list adapter from the value and the
 * view model, and any other kind takes the value as NavDirections and navigates.
 */
package app.syleren;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.selecttanmedium.SelectTanMediumFragment;

import java.util.List;

import kotlin.Unit;

/**
 * The observers of the TAN medium screen, by kind: 0 shows the reset's devices under the bank's
 * header, 1 follows the navigation the view model asks for.
 */
public final class TanMediumObserver implements ActionCallback {
    public final SelectTanMediumFragment fragment;
    public final int kind;

    public TanMediumObserver(SelectTanMediumFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            LayoutBinding binding = this.fragment.binding;
            // The binding is required here, so a device list that arrives after the view is gone
            // fails this check instead of being dropped.
            Checks.checkNotNull(binding);
            TanMediumAdapter adapter = (TanMediumAdapter) ((RecyclerView) binding.contentView).getAdapter();
            TanMediumViewModel viewModel = this.fragment.getViewModel();
            adapter.bank = viewModel.state.bank;
            adapter.devices = (List) value;
            // The choice outlives the view (back from the birthday step makes a new one), so the
            // new list marks it again.
            adapter.selectedDevice = viewModel.selectedDevice;
            adapter.notifyDataSetChanged();
        } else {
            // The value must be a NavDirections; the fragment's NavController performs it, so a
            // destination that cannot be reached from the current one fails in navigate.
            NavHostFragment.findNavController(this.fragment).navigate((NavDirections) value);
        }
        return Unit.INSTANCE;
    }
}
