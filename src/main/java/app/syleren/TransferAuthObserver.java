/*
 * One Function1 class serves several LiveData observers of the authorization fragment, chosen by
 * kind. invoke interprets the value according to kind and updates the binding, the fragment or
 * navigation, always returning Unit. Kinds 0 and 1 require a binding and fail if the view is gone.
 * Kinds 2, 3 and the default do nothing for a null or unexpected value.
 */
package app.syleren;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.core.ui.slidetoact.SlideToActView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The observers of the authorization screen: 0 shows the device's name, 1 frees or locks the
 * slider, 2 frees the slider after a failure (the error itself is shown by the base sheet), 3
 * cancels, any other kind goes to the destination posted at the end.
 */
public final class TransferAuthObserver implements Function1 {
    public final ConnectionTransferAuthFragment fragment;
    public final int kind;

    public TransferAuthObserver(ConnectionTransferAuthFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ConnectionTransferAuthFragment fragment = this.fragment;
        FragmentBinding binding = fragment.binding;
        switch (this.kind) {
            case 0: {
                Checks.checkNotNull(binding);
                String name = (String) value;
                // Without a name the row is left out.
                ((View) binding.third).setVisibility(name == null ? View.GONE : View.VISIBLE);
                ((TextView) binding.fifth).setText(name);
                break;
            }
            case 1:
                Checks.checkNotNull(binding);
                // Only Boolean.TRUE frees the slider; false or null locks it.
                setSliderFree((SlideToActView) binding.actionView, Boolean.TRUE.equals(value));
                break;
            case 2:
                // Unlike kinds 0 and 1, a null value or a missing binding simply skips the update.
                if (value != null && binding != null) {
                    setSliderFree((SlideToActView) binding.actionView, true);
                }
                break;
            case 3:
                if (value != null) {
                    fragment.onCancel();
                }
                break;
            default:
                // Values that are not NavDirections, null included, are ignored.
                if (value instanceof NavDirections) {
                    NavHostFragment.findNavController(fragment).navigate((NavDirections) value);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /** A free slider starts over at its start and takes touches; a locked one takes none. */
    private static void setSliderFree(SlideToActView slider, boolean free) {
        if (free) {
            // Locking leaves completed as it was; only freeing resets it. invalidate then redraws
            // the slider in its new state.
            slider.completed = false;
        }
        slider.locked = !free;
        slider.touchEnabled = free;
        slider.invalidate();
    }
}
