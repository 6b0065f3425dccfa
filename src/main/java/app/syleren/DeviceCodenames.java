/*
 * Fixed-size list of four device codenames, the third of which is read from StringLookup when the
 * class loads.
 */
package app.syleren;

import java.util.Arrays;
import java.util.List;

import guard.StringLookup;

public class DeviceCodenames implements DeviceQuirk {

    public static final List<String> CODENAMES =
            Arrays.asList("sunfish", "bramble", StringLookup.get(1350), "barbet");
}
