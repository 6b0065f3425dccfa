/*
 * Pairs a CipherSession with a newly created SettableValue buffer; the base class is given null.
 */
package app.syleren;

public final class CipherContext extends CipherContextBase {
    public final CipherSession cipher;
    public final SettableValue buffer;

    public CipherContext(CipherSession cipherSession) {
        super(null);

        this.cipher = cipherSession;
        this.buffer = new SettableValue();
    }

}
