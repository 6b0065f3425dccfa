/*
 * Holds a fixed-size list of two device model names, one of them sm-j710f.
 */
package app.syleren;

import java.util.Arrays;
import java.util.List;

import guard.StringLookup;

public class DeviceExclusionList implements DeviceQuirk {
    public static final List EXCLUDED_MODELS = Arrays.asList(new String[]{StringLookup.get(1198), "sm-j710f"});
}
