/*
 * Adapts a one-argument Kotlin function to the LiveData Observer interface, so it can be passed to
 * observe or addSource.
 */
package app.syleren;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a function (the screens' callbacks). kind only
 * tells the call sites apart; every kind delivers the value the same way.
 */
public final class ObserverAdapter implements Observer {

    public final int kind;

    public final Function1 function;

    public ObserverAdapter(int kind, Function1 function) {
        Checks.checkNotNullParameter(function, "function");
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // The function's return value is ignored; each change calls it exactly once with the new
        // value.
        this.function.invoke(value);
    }
}
