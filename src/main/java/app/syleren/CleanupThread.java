package app.syleren;

import java.util.concurrent.locks.ReentrantLock;

import app.syleren.StringTable;

public final class CleanupThread extends Thread {
    // 0: low-priority thread that waits forever; 1: daemon that drains pending loader entries
    public final int mode;

    public CleanupThread(ThreadGroup group) {
        super(group, "GmsDynamite");
        this.mode = 0;
    }

    public CleanupThread() {
        super(StringTable.get(356));
        this.mode = 1;
        setDaemon(true);
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // 19 is the lowest thread priority on Android, so this idle thread gets the
                // smallest CPU share.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        // Waits on its own monitor forever. Only an interrupt ends the wait and
                        // the thread.
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                break;
            default:
                // The outer loop resumes draining after an interrupt. The thread ends only when it
                // takes the entry that equals TimeoutWatchdog.pending.
                while (true) {
                    try {
                        while (true) {
                            ReentrantLock lock = TimeoutWatchdog.lock;
                            lock.lock();
                            TimeoutWatchdog pending;
                            try {
                                pending = PendingQueue.take();
                                // The match and the clearing of TimeoutWatchdog.pending happen under
                                // the lock, so other lock holders see both together.
                                if (pending == TimeoutWatchdog.pending) {
                                    TimeoutWatchdog.pending = null;
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            // execute runs outside the lock, so a slow entry does not block other
                            // users of the lock.
                            if (pending != null) {
                                pending.execute();
                            }
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
        }
    }
}
