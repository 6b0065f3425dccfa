/*
 * Four alias actions, with ordinals 0 to 3 in declared order; adding a constant at the end leaves
 * the others' ordinals as they are.
 */
package app.syleren;

/**
 * The device alias actions a CAS device's settings send (DeviceAliasApi): create, rename or delete
 * the alias, or delete the device. Each has its own error code and connection mode, chosen by this
 * order.
 */
public enum Mode {
    CREATE,
    RENAME,
    DELETE,
    DELETE_DEVICE
}
