/*
 * Config source keyed by a RefreshTarget option that exposes a refresh call.
 */
package app.syleren;

import app.syleren.StringTable;

public interface Refreshable extends ConfigSource {
    ConfigOption KEY = new ConfigOption(RefreshTarget.class, null, StringTable.lookup(1129));

    void refresh();
}
