/*
 * Abstract base that records whether the key is private; subclasses pass true or false to the
 * constructor.
 */
package app.syleren;

/**
 * An asymmetric key of the app's own key agreement code: public or private, as isPrivate says.
 * The Diffie-Hellman keys (DhPublicKeyParams, DhPrivateKeyParams) add their group.
 */
public abstract class DhKeyParams implements CipherParams {
    public final boolean isPrivate;

    public DhKeyParams(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}
