/*
 * An immutable pair of a reference string and a device list, both stored as given without checks.
 */
package app.syleren;

import java.util.List;

/**
 * The start of a device reset: the server's reference of the process and the devices that can
 * be reset.
 */
public final class PageData {
    public final String reference;
    public final List devices;

    public PageData(String reference, List devices) {
        this.reference = reference;
        this.devices = devices;
    }
}
