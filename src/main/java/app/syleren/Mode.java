package app.syleren;

/**
 * The device alias actions a CAS device's settings send (DeviceAliasApi): each has its own error
 * code and connection mode, chosen by this order.
 */
public enum Mode {
    CREATE_ALIAS,
    CHANGE_ALIAS,
    DELETE_ALIAS,
    DELETE_DEVICE
}
