/*
 * Function1 wrapper around LookupKeys.resolve: invoke casts its argument to LookupKey, so any
 * other non-null type throws ClassCastException; DEFAULT is a shared instance.
 */
package sf;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LookupKeyResolver extends Lambda implements Function1 {
    public static final LookupKeyResolver DEFAULT = new LookupKeyResolver(1);

    @Override
    public final Object invoke(Object value) {
        LookupKey key = (LookupKey) value;
        return LookupKeys.resolve(key);
    }

    public LookupKeyResolver(int arity) {
        super(arity);
    }
}
