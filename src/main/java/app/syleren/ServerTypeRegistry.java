/*
 * Declares a DeviceQuirk whose static set pairs one string-table key with "lemp" and with an empty
 * string.
 */
package app.syleren;

import android.util.Pair;

import java.util.HashSet;
import java.util.Locale;

import stringtable.Strings;

public class ServerTypeRegistry implements DeviceQuirk {

    public static final HashSet<Pair<String, String>> ALIASES = new HashSet<>();

    static {
        final String key = Strings.get(1854);
        // Lowercasing with Locale.US keeps the stored values independent of the device locale.
        ALIASES.add(new Pair<String, String>(key.toLowerCase(Locale.US), "lemp".toLowerCase(Locale.US)));
        ALIASES.add(new Pair<String, String>(key.toLowerCase(Locale.US), "".toLowerCase(Locale.US)));
    }
}
