/*
 * Lists a single constant, so values() has length one and READY_FOR_ACTIVATION has ordinal 0; a
 * lookup either yields it or nothing.
 */
package app.syleren;

/**
 * The state of a GiroExpress hand-over that the banking app reports in GiroExpressDto.state.
 * READY_FOR_ACTIVATION (the user id and password are there to activate with) is the only state the
 * app acts on (GiroExpressCoroutine). The numbers the banking app sends for the states are written
 * nowhere in this app, so GiroExpressStateLookup maps no number to a state yet.
 */
public enum GiroExpressState {
    READY_FOR_ACTIVATION
}
