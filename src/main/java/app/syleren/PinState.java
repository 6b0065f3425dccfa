/*
 * Pairs a payload with a CryptoUtil callback. kind records which constructor made the instance: 0
 * for a Marker8 payload, 1 for a ChallengeHolder payload.
 */
package app.syleren;

public final class PinState implements PinConfig {
    public final int kind;
    public final Object payload;
    public final CryptoUtil callback;

    public PinState(Marker8 payload, CryptoUtil callback) {
        this.kind = 0;
        this.payload = payload;
        this.callback = callback;
    }

    public PinState(ChallengeHolder payload, CryptoUtil callback) {
        this.kind = 1;
        this.payload = payload;
        this.callback = callback;
    }
}
