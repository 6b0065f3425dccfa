/*
 * One-constant enum; GEN_QR is the only forced action it models.
 */
package app.syleren;

/** An action the server forces after a business case: GEN_QR, show a new QR code. */
public enum ForcedAction {
    GEN_QR
}
