package app.syleren;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

/**
 * Describes a camera's dynamic range support, both as DynamicRangeSpec values and as camera2
 * profiles.
 */
public interface DynamicRangeCapabilities {

    // Outputs all the supported dynamic ranges.
    Set getSupportedDynamicRanges();

    // Outputs all the profiles that match the input dynamic range on this device.
    Set getProfilesFor(DynamicRangeSpec dynamicRange);

    // Exposes the dynamic range profiles object used by this instance if it is available.
    DynamicRangeProfiles getDynamicRangeProfiles();
}
