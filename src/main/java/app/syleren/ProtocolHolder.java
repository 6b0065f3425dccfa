/*
 * Holds one shared ProtocolHolderCompanion, created when the class initializes.
 */
package app.syleren;

public abstract class ProtocolHolder {
    public static final ProtocolHolderCompanion Companion = new ProtocolHolderCompanion();
}
