/*
 * Immutable carrier of the start-up answer. Nothing is checked, so any field, including the list
 * and the boxed Boolean, may be null, and readers must allow for that.
 */
package app.syleren;

import java.util.List;

/**
 * What the server says at app start: the feature revision, the blacklist entries to show, whether
 * this device is the active one, and the contract holder.
 */
public final class ServiceMessage {
    public final DomainRevision revision;
    public final List blackList;
    public final Boolean activeDevice;
    public final String contractHolder;

    public ServiceMessage(DomainRevision revision, List blackList, Boolean activeDevice, String contractHolder) {
        this.revision = revision;
        this.blackList = blackList;
        this.activeDevice = activeDevice;
        this.contractHolder = contractHolder;
    }
}
