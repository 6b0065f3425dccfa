// Stand-in: library internal role (a key parameter base over its domain parameters) of BigIntegerWrapper, ValueKeyParams and PublicKeyParams that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

/** Key parameters: their domain parameters and a flag (private key, or random value). */
public abstract class BigNumberBase {
    public final Object params;
    public final boolean flag;

    public BigNumberBase(Object params, boolean flag) {
        this.params = params;
        this.flag = flag;
    }

    public BigNumberBase(boolean flag, Object params) {
        this(params, flag);
    }
}
