/*
 * Adapts CompoundButton's change callback to a Kotlin Function2. Every change, whether from the
 * user or from setChecked, calls the function with the button and the state boxed as a Boolean.
 * The function's return value is discarded.
 */
package app.syleren;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;

/**
 * A switch's change listener that hands the switch and its new state (Boolean) to a two-argument
 * function, such as SecureToggleListener. kind is kept for the callers that tell them apart.
 */
public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Function2 function;
    public final int kind;

    public ToggleCheckListener(Function2 function, int kind) {
        Checks.checkNotNullParameter(function, "function");
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.function.invoke(button, Boolean.valueOf(isChecked));
    }
}
