package app.syleren;

import java.util.concurrent.Executor;

import app.syleren.StringTable;

public interface ExecutorProvider extends ServiceInterface {

    /**
     * Registry key under which an Executor service is looked up.
     */
    ServiceKey KEY = new ServiceKey(Executor.class, null, StringTable.lookup(1368));
}
