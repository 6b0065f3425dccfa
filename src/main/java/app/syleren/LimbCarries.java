package app.syleren;

/** Word-level steps over n 32-bit limbs that SecP224K1FieldElement folds its carries with. */
final class LimbCarries {
    private LimbCarries() {
    }

    /** z += 2^32 + word over n limbs; returns the carry. */
    static int f(int n, int word, int[] z) {
        return IntLimbs.add33To(n, word, z);
    }

    /** z = x + 1 over n limbs; returns the carry. */
    static int J(int n, int[] x, int[] z) {
        return IntLimbs.increment(n, x, z);
    }
}
