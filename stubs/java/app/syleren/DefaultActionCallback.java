// Stand-in: library internal role (the default dispatcher callback) of ScopedDispatcher that
// nothing in the app builds or calls; here so that class compiles.
package app.syleren;

import kotlin.Unit;

/** The default callback: does nothing with its argument. */
public final class DefaultActionCallback implements ActionCallback<Object, Object> {
    public static final DefaultActionCallback DEFAULT = new DefaultActionCallback();

    private DefaultActionCallback() {
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
