/*
 * Stores the target and the client variant given at construction; target must not be null, while
 * variant is taken as given, without a range check.
 */
package app.syleren;

/**
 * Hands the pins a server announces to the pin store target (a BarcodeFormatMapper). variant tells
 * the client it belongs to: 0 for the SFC connection, 1 for the SFM connection.
 */
public final class PinUpdateHandlerImpl implements PinUpdateHandler {
    public final Marker8 target;
    public final int variant;

    public PinUpdateHandlerImpl(Marker8 target, int variant) {
        Checks.checkNotNullParameter(target, "target");
        this.target = target;
        this.variant = variant;
    }
}
