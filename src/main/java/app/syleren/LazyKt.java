package app.syleren;

import kotlin.LazyThreadSafetyMode;

/**
 * Lazy values: the initializer runs on the first getValue and its value is kept.
 */
public final class LazyKt {

    private LazyKt() {
    }

    /**
     * A lazy value for the given mode. Every mode is served by the locked LazyValue: it computes the
     * value once whatever the threads, which is what SYNCHRONIZED asks and more than PUBLICATION
     * (one kept value) and NONE (a single thread) ask.
     */
    public static LazyValue lazy(LazyThreadSafetyMode mode, Supplier initializer) {
        Checks.checkNotNullParameter(mode, "mode");
        return new LazyValue(initializer);
    }

    public static LazyValue lazyOf(LazyThreadSafetyMode mode, Supplier initializer) {
        return lazy(mode, initializer);
    }

    // --- limb steps of FieldElementP192 ---

    /** z += 2^32 + word over n limbs: folds a carry out of the modulus 2^(32n) - 2^32 - word back in. */
    public static int reduceCarry(int n, int word, int[] z) {
        return IntLimbs.add33To(n, word, z);
    }

    /** z = 2x over n limbs; returns the bit shifted out. */
    public static int doubleLimbs(int n, int[] x, int[] z) {
        return IntLimbs.twice(n, x, z);
    }
}
