/*
 * Thread factory that names every thread exactly the prefix, with nothing appended, and applies
 * the daemon flag chosen at construction.
 */
package app.syleren;

import guard.StringLookup;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String namePrefix;

    public NamedThreadFactory(String namePrefix, boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String text = StringLookup.get(2590);
        String name = this.namePrefix;
        // A null prefix fails here before any thread is created.
        Checks.requireParam(name, text);
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
