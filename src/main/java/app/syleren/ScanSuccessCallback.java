/*
 * Adapts a Play services success listener to a Kotlin Function1. The task's result, of whatever
 * type, goes straight to the function, and the function's return value is dropped.
 */
package app.syleren;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Hands a finished scan's codes to the screen's function (the view model's handling of the found codes).
 * The kind tells the screens' uses apart; the code scan is kind 1.
 */
public final class ScanSuccessCallback implements OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public ScanSuccessCallback(int kind, Function1 function) {
        Checks.checkNotNullParameter(function, "function");
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        this.function.invoke(result);
    }
}
