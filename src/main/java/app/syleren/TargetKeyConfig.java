/*
 * Options that expose a target's class and name under two config keys, plus lookups for the target
 * name and for resolving an alias.
 */
package app.syleren;

import guard.StringLookup;

public interface TargetKeyConfig extends ReadableOptions {
    ConfigOption CLASS_KEY = new ConfigOption(Class.class, null, "camerax.core.target.class");
    ConfigOption STRING_KEY = new ConfigOption(String.class, null, StringLookup.get(1679));

    String getTargetName();

    String resolveAlias(String str);
}
