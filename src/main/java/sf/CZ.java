/*
 * Ignores its input on every apply and returns the ListenableFuture from s.e.g().
 */
package sf;

import com.google.common.util.concurrent.ListenableFuture;

public final class CZ implements app.syleren.AsyncFunction {
    public final sB s;

    public CZ(sB source) {
        this.s = source;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        return s.e.g();
    }
}
