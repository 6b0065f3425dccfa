/*
 * Creates non-daemon threads at maximum priority, named from a per-factory prefix and a running
 * thread counter.
 */
package app.syleren;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.syleren.StringTable;

public final class NamedThreadFactory5 implements ThreadFactory {
    /**
     * This counter is shared by all factories, so each new factory gets the next pool number,
     * starting at 1.
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final AtomicInteger threadNumber;
    public final ThreadGroup group;
    public final String namePrefix;

    public NamedThreadFactory5() {
        this.threadNumber = new AtomicInteger(1);
        SecurityManager securityManager = System.getSecurityManager();
        // New threads join the security manager's group when one is installed, and otherwise the
        // group of the thread that created the factory.
        this.group = securityManager == null ? Thread.currentThread().getThreadGroup() : securityManager.getThreadGroup();
        this.namePrefix = StringTable.get(544) + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // For example, the first thread of the first factory is named with the table prefix
        // followed by 1-thread-1.
        String str = this.namePrefix + this.threadNumber.getAndIncrement();
        ThreadGroup threadGroup = this.group;
        // A stack size of 0 leaves the stack size to the platform.
        Thread thread = new Thread(threadGroup, runnable, str, 0);
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        // 10 is Thread.MAX_PRIORITY.
        if (thread.getPriority() != 10) {
            thread.setPriority(10);
        }
        return thread;
    }
}
