/*
 * Pairs an integer failure code with an optional Throwable, as a value type whose equality and
 * hash depend on both.
 */
package app.syleren;

public final class FailureInfo {
    public final int code;
    public final Throwable throwable;

    public FailureInfo(int code, Throwable throwable) {
        this.code = code;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        boolean equal = false;
        if (!(obj instanceof FailureInfo)) {
            return false;
        }
        FailureInfo other = (FailureInfo) obj;
        // Two null throwables count as equal; otherwise the throwable's own equals decides.
        if (this.code == other.code) {
            Throwable th = this.throwable;
            if (th == null) {
                if (other.throwable == null) {
                    equal = true;
                }
            } else if (th.equals(other.throwable)) {
                equal = true;
            }
            return equal;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The code is mixed with the constant before the throwable's hash is XORed in, which
        // matches equals; a null throwable adds 0.
        int i = (this.code ^ 1000003) * 1000003;
        Throwable th = this.throwable;
        return i ^ (th == null ? 0 : th.hashCode());
    }

    @Override
    public final String toString() {
        return app.guard.N.a(879) + this.code + ", cause=" + this.throwable + "}";
    }
}
