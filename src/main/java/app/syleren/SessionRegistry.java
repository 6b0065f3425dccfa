/*
 * Registry of indexed sessions keyed by integer id, guarded by a ReentrantLock. runLocked runs a
 * Supplier2 under the lock and releases it in finally. removeSession goes through runLocked, while
 * getSession and getSessions read the map directly.
 */
package app.syleren;

import app.guard.StringLookup;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class SessionRegistry {
    public static final AppLogger TAG = new AppLogger(StringLookup.N.a(1926));
    public final SessionStore persistence;
    public final Marker7 sessionFactory;
    public final CacheHolder clock;

    public final HashMap sessions;
    public final ReentrantLock lock;

    public SessionRegistry(SessionStore sessionStore, CacheHolder cacheHolder, Marker7 marker7) {
        this.persistence = sessionStore;
        this.clock = cacheHolder;
        this.sessionFactory = marker7;
        this.sessions = new HashMap();
        this.lock = new ReentrantLock();
    }

    public final Object runLocked(Supplier2 supplier) {
        try {
            this.lock.lock();
            return supplier.get();
        } finally {
            unlock();
        }
    }

    public final void removeSession(int i) {
        runLocked(new FileDeleteAction(this, i, 1));
    }

    /**
     * The registered sessions, as the camera's capture-session role of this merged class reads
     * them (ContentInfoWrapper.onError).
     */
    public final java.util.List getSessions() {
        // Returns a snapshot copy, so later changes to the map do not alter the returned list.
        return new java.util.ArrayList(this.sessions.values());
    }

    public final void unlock() {
        this.lock.unlock();
    }

    public final IndexedTarget getSession(int i) {
        HashMap hashMap = this.sessions;
        Integer valueOf = Integer.valueOf(i);
        IndexedTarget session = (IndexedTarget) hashMap.get(valueOf);
        if (session != null) {
            return session;
        }
        // A missing id raises ErrorCodeException carrying that id; for example, id 4 gives "Could
        // not find session 4 while trying to get it".
        throw new ErrorCodeException(String.format("Could not find session %d while trying to get it", valueOf), i);
    }
}
