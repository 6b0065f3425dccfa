package app.syleren;

import java.util.concurrent.Executor;

import app.syleren.StringTable;

public interface ExecutorProvider extends ConfigSource {

    /**
     * Registry key under which an Executor service is looked up.
     */
    ConfigOption KEY = new ConfigOption(Executor.class, null, StringTable.lookup(1368));

    /**
     * The executor for work that needs no thread of its own: it runs the task on the calling thread.
     */
    static Executor defaultExecutor() {
        return AndroidUtils.getUwInstance();
    }
}
