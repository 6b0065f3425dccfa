/*
 * Three independent conditions; a flag set may hold any combination of them, including none.
 */
package app.syleren;

/**
 * Conditions an upload job waits for: an unmetered network, an idle device, a charging device.
 */
public enum ScheduleFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING;
}
