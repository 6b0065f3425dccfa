/*
 * Wraps the camera2 DynamicRangeProfiles object and converts its long profile constants into
 * DynamicRangeSpec values. getSupportedDynamicRanges and getProfilesFor both pass the framework's
 * set of longs through toSupportedRanges, which maps each constant with
 * DynamicRangeUtils.fromProfile and returns an unmodifiable set.
 */
package app.syleren;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DynamicRangeProfilesWrapper implements DynamicRangeCapabilities {
    public final DynamicRangeProfiles dynamicRangeProfiles;

    public DynamicRangeProfilesWrapper(Object dynamicRangeProfiles) {
        // The argument is cast here, so any value that is not a DynamicRangeProfiles fails at
        // construction with ClassCastException.
        this.dynamicRangeProfiles = (DynamicRangeProfiles) dynamicRangeProfiles;
    }

    public static Set toSupportedRanges(Set longSet) {
        if (longSet.isEmpty()) {
            // An empty input returns the shared immutable empty set instead of allocating a new
            // set.
            return Collections.emptySet();
        } else {
            Set dynamicRanges = new HashSet(longSet.size());
            for (Long l : (Set<Long>) longSet) {
                long longValue = l.longValue();
                DynamicRangeSpec range = DynamicRangeUtils.fromProfile(longValue);
                // A constant with no matching spec fails this check, and the offending constant is
                // appended to the message.
                Require.checkNotNull(
                        range,
                        StringTable.Decoder.decode(1312)
                                + longValue);
                dynamicRanges.add(range);
            }
            return Collections.unmodifiableSet(dynamicRanges);
        }
    }

    @Override
    public final Set getProfilesFor(DynamicRangeSpec range) {
        DynamicRangeProfiles profiles = this.dynamicRangeProfiles;
        // The range is first turned back into its framework constant; a range with no constant
        // fails the argument check before the framework is asked which profiles can be combined
        // with it in one capture request.
        Long l = DynamicRangeUtils.toProfile(range, profiles);
        Require.checkArgument(l != null, "DynamicRange is not supported: " + range);
        return toSupportedRanges(profiles.getProfileCaptureRequestConstraints(l.longValue()));
    }

    @Override
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return this.dynamicRangeProfiles;
    }

    @Override
    public final Set getSupportedDynamicRanges() {
        return toSupportedRanges(this.dynamicRangeProfiles.getSupportedProfiles());
    }
}
