package app.syleren;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer around a screen's callback, like ObserverAdapter; kind only tells the call
 * sites apart.
 */
public final class TypedCallbackWrapper implements Observer {

    public final int kind;

    public final Function1 callback;

    public TypedCallbackWrapper(int kind, Function1 callback) {
        Checks.checkNotNullParameter(callback, "callback");
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
