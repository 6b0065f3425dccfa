/*
 * Holds three byte arrays of key material and a cleared flag. wipe overwrites each array that is
 * present, drops all three references and sets cleared to false.
 */
package app.syleren;

public final class KeyMaterial {
    public byte[] keyA;
    public byte[] keyB;
    public byte[] keyC;
    public boolean cleared;

    /**
     * Overwrites each array via UiExtensions.wipe before dropping the reference. Null arrays are
     * skipped.
     */
    public final void wipe() {
        byte[] bytesA = this.keyA;
        if (bytesA != null) {
            UiExtensions.wipe(bytesA);
        }
        this.keyA = null;
        byte[] bytesB = this.keyB;
        if (bytesB != null) {
            UiExtensions.wipe(bytesB);
        }
        this.keyB = null;
        byte[] bytesC = this.keyC;
        if (bytesC != null) {
            UiExtensions.wipe(bytesC);
        }
        this.keyC = null;
        this.cleared = false;
    }
}
