/*
 * Maps camera2 dynamic range profiles to the app's encoding and bit-depth pairs, in both
 * directions, through one static table. fromProfile is a direct lookup. toProfile has no reverse
 * table; it walks the camera's supported profiles and returns the first whose table entry equals
 * the wanted range. Because all Dolby Vision profiles of one bit depth share an entry, the reverse
 * direction can match any of them.
 */
package app.syleren;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.HashMap;
import java.util.Map;

/**
 * Between camera2's dynamic range profiles (DynamicRangeProfiles constants) and the app's DynamicRangeSpec
 * (CameraX's encodings and bit depths): every Dolby Vision profile of one bit depth is the same range.
 */
public final class DynamicRangeUtils {
    // CameraX's encodings and bit depths, as DynamicRangeSpec holds them.
    public static final int ENCODING_SDR = 1;
    public static final int ENCODING_HLG = 3;
    public static final int ENCODING_HDR10 = 4;
    public static final int ENCODING_HDR10_PLUS = 5;
    public static final int ENCODING_DOLBY_VISION = 6;
    public static final int BIT_DEPTH_8_BIT = 8;
    public static final int BIT_DEPTH_10_BIT = 10;

    /**
     * Keys are boxed Long profile constants. Values may repeat, so the map is one-way only.
     */
    private static final Map PROFILE_TO_RANGE = new HashMap();

    static {
        // One shared spec per bit depth for the four Dolby Vision variants; reverse matching uses
        // equals, so this sharing doesn't affect results.
        DynamicRangeSpec dolbyVision10 = new DynamicRangeSpec(ENCODING_DOLBY_VISION, BIT_DEPTH_10_BIT);
        DynamicRangeSpec dolbyVision8 = new DynamicRangeSpec(ENCODING_DOLBY_VISION, BIT_DEPTH_8_BIT);
        PROFILE_TO_RANGE.put(Long.valueOf(DynamicRangeProfiles.STANDARD), new DynamicRangeSpec(ENCODING_SDR, BIT_DEPTH_8_BIT));
        PROFILE_TO_RANGE.put(Long.valueOf(DynamicRangeProfiles.HLG10), new DynamicRangeSpec(ENCODING_HLG, BIT_DEPTH_10_BIT));
        PROFILE_TO_RANGE.put(Long.valueOf(DynamicRangeProfiles.HDR10), new DynamicRangeSpec(ENCODING_HDR10, BIT_DEPTH_10_BIT));
        PROFILE_TO_RANGE.put(Long.valueOf(DynamicRangeProfiles.HDR10_PLUS), new DynamicRangeSpec(ENCODING_HDR10_PLUS, BIT_DEPTH_10_BIT));
        PROFILE_TO_RANGE.put(Long.valueOf(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM), dolbyVision10);
        PROFILE_TO_RANGE.put(Long.valueOf(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM_PO), dolbyVision10);
        PROFILE_TO_RANGE.put(Long.valueOf(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF), dolbyVision10);
        PROFILE_TO_RANGE.put(Long.valueOf(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF_PO), dolbyVision10);
        PROFILE_TO_RANGE.put(Long.valueOf(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_OEM), dolbyVision8);
        PROFILE_TO_RANGE.put(Long.valueOf(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_OEM_PO), dolbyVision8);
        PROFILE_TO_RANGE.put(Long.valueOf(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_REF), dolbyVision8);
        PROFILE_TO_RANGE.put(Long.valueOf(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_REF_PO), dolbyVision8);
    }

    private DynamicRangeUtils() {
    }

    /** The range of a camera2 profile; null for a profile this app doesn't know. */
    public static DynamicRangeSpec fromProfile(long profile) {
        // The profile is boxed to match the Long keys; an unknown profile gives null.
        return (DynamicRangeSpec) PROFILE_TO_RANGE.get(Long.valueOf(profile));
    }

    /**
     * The camera's profile for a range: the first profile the camera supports that stands for it; null if
     * the camera supports none.
     */
    public static Long toProfile(DynamicRangeSpec range, DynamicRangeProfiles profiles) {
        Checks.checkNotNullParameter(range, "range");
        // The order of the result comes from the set that getSupportedProfiles returns.
        for (Long profile : profiles.getSupportedProfiles()) {
            // A profile missing from the table gives null here, and range.equals(null) is false,
            // so that profile is skipped. For example, a 10-bit Dolby Vision range matches
            // whichever of the four 10-bit Dolby Vision profiles the iteration reaches first.
            if (range.equals(PROFILE_TO_RANGE.get(profile))) {
                return profile;
            }
        }
        return null;
    }
}
