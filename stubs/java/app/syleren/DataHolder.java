package app.syleren;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/*
 * Stand-in: CameraX (LifecycleCameraRepository) internal role of LifecycleCleanup that nothing in the
 * app builds or calls; here so that class compiles. R8 merged it with the value record that
 * FrameTaskFactory fills (kind, fields first to fifth), so it holds both.
 */
public final class DataHolder {
    public final int kind;
    public final int flags;
    // Repository role: first is the lock, second maps each CameraEntryKey to its camera, third maps
    // each LifecycleCleanup to the keys registered for its owner, fourth holds the active owners.
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public DataHolder(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /** An empty camera repository. */
    public DataHolder() {
        this(0, 0);
        this.first = new Object();
        this.second = new HashMap();
        this.third = new HashMap();
        this.fourth = new ArrayDeque();
    }

    /**
     * The observer registered for this owner, or null: the one whose keys name the owner (every key
     * of an observer is of its own owner).
     */
    public <T> T observerFor(LifecycleOwner owner) {
        synchronized (this.first) {
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.third).entrySet()) {
                for (Object key : (Set) entry.getValue()) {
                    if (((CameraEntryKey) key).owner == owner) {
                        return (T) entry.getKey();
                    }
                }
            }
            return null;
        }
    }

    /** Makes the owner the most recently active one. */
    public void activate(LifecycleOwner owner) {
        synchronized (this.first) {
            ArrayDeque active = (ArrayDeque) this.fourth;
            // Only reorders the deque; CameraX's repository also suspends the previously active
            // owner's cameras and resumes this owner's.
            active.remove(owner);
            active.push(owner);
        }
    }

    /** The owner is no longer active. */
    public void deactivate(LifecycleOwner owner) {
        synchronized (this.first) {
            ((ArrayDeque) this.fourth).remove(owner);
        }
    }
}
