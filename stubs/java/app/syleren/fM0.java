package app.syleren;

/**
 * Stand-in: the obfuscated library class behind df's shared constant (built with kind 5); nothing in the
 * app builds or calls it; here so that interface compiles.
 */
public class fM0 {
    public final int kind;

    public fM0(int kind) {
        this.kind = kind;
    }
}
