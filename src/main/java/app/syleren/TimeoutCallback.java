/*
 * An observer function for the timeout screen's immediate flag. Kind 0 first mirrors the stored
 * value onto the switch, and both kinds then show or hide the timeout list. It reads the
 * fragment's binding on each call and requires it to be non-null, so it may run only while the
 * view exists.
 */
package app.syleren;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.jaldavik.mobile.android.syleren.presentation.settings.timeout.TimeoutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Follows the immediate switch of the timeout screen: 0 the stored value (sets the switch), 1
 * the user's change. With immediate logout on, the list of timeouts has no meaning and is hidden.
 */
public final class TimeoutCallback implements Function1 {
    public final TimeoutFragment fragment;
    public final int kind;

    public TimeoutCallback(TimeoutFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        boolean immediate = ((Boolean) value).booleanValue();
        ActionHistoryBinding binding = this.fragment.binding;
        Checks.checkNotNull(binding);
        if (this.kind == 0) {
            ((MaterialSwitch) ((ActionHistoryBinding) binding.first).toggle).setChecked(immediate);
        }
        ((RecyclerView) binding.second).setVisibility(immediate ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
