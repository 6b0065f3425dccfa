/*
 * Stores the list reference it is given, without copying it or checking it for null.
 */
package app.syleren;

import java.util.List;

/**
 * The device groups of a connection (DeviceGroup each).
 */
public final class DeviceGroupList {
    public final List groups;

    public DeviceGroupList(List groups) {
        this.groups = groups;
    }
}
