/*
 * Lets a Java getter serve as a Kotlin Function0: invoke() only forwards to get(), so implementers
 * write get() alone and the object fits wherever a () -> Any? is taken.
 */
package app.syleren;

import kotlin.jvm.functions.Function0;

/**
 * A value on demand: ProviderSlot hands out container entries through it, and a lookup's
 * parameters come through it (ContentHolder). It is a Kotlin () -> Any? as well, so that a
 * supplier can initialize a kotlin.Lazy directly.
 */
public interface Supplier extends Function0 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
