package app.syleren;

import app.syleren.StringTable;

public interface Refreshable extends ServiceInterface {
    /**
     * Registry key for looking up the refresh service.
     */
    ServiceKey KEY = new ServiceKey(RefreshTarget.class, null, StringTable.lookup(1129));

    void refresh();
}
