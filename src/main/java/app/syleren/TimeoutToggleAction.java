/*
 * combine receives the switch and a Boolean from ToggleCheckListener. It fetches the view model
 * from the fragment on every call, so setImmediate always reaches the current one.
 */
package app.syleren;

import android.widget.CompoundButton;

import com.jaldavik.mobile.android.syleren.presentation.settings.timeout.TimeoutFragment;

import kotlin.Unit;

/**
 * The immediate switch of the timeout screen (through ToggleCheckListener): a change the user
 * made is stored; changes made from code (isPressed false) are not.
 */
public final class TimeoutToggleAction implements CoroutineFunction {
    public final int kind;
    public final TimeoutFragment fragment;

    public TimeoutToggleAction(int kind, TimeoutFragment fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object combine(Object button, Object isChecked) {
        // For example, setChecked(true) from TimeoutCallback leaves isPressed false, so nothing is
        // written back to the store.
        if (((CompoundButton) button).isPressed()) {
            this.fragment.getViewModel().setImmediate(((Boolean) isChecked).booleanValue());
        }
        return Unit.INSTANCE;
    }
}
