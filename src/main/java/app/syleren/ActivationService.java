/*
 * Plain mutable holder shared by the steps of one activation. Its fields start null and are
 * written and read directly, without accessors.
 */
package app.syleren;

/**
 * The credentials of the activation under way, one instance for the app (a singleton of the
 * services module): the device activation stores what the user entered (ActivateDeviceCoroutine,
 * FetchSession), and the later calls of the same activation read it when they are given no
 * credentials of their own (RequestContinuation, TanGateway's login).
 */
public final class ActivationService {
    public String userId;
    /** The password or PIN the user entered; kept as chars so that it can be wiped. */
    public char[] pin;
    public UserIdType userIdType;
    /** The server's reference of the device reset under way (the start of a device reset). */
    public String selectedScopeId;
}
