/*
 * Starts eight threads that all wait on one latch and then read a single SYNCHRONIZED lazy value
 * at once. The test shows the initializer runs exactly once and every thread gets the same object.
 * The counter and the slot array are shared with the threads, and join makes their writes visible
 * before the assertions.
 */
package app.syleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.LazyThreadSafetyMode;
import org.junit.Test;

/** A lazy value is computed once, on first use, however many threads ask for it. */
public class LazyValueTest {

    @Test
    public void theInitializerRunsOnceForAllThreads() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        // A count of one lets the main thread release all readers together, so they reach getValue
        // at about the same time.
        CountDownLatch start = new CountDownLatch(1);
        LazyValue lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            runs.incrementAndGet();
            return new Object();
        });
        assertFalse(lazy.isInitialized());
        List<Thread> threads = new ArrayList<>();
        Object[] seen = new Object[8];
        for (int i = 0; i < seen.length; i++) {
            final int slot = i;
            Thread thread = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    return;
                }
                // Each thread writes only its own slot, so no two threads share an array element.
                seen[slot] = lazy.getValue();
            });
            threads.add(thread);
            thread.start();
        }
        start.countDown();
        for (Thread thread : threads) {
            thread.join();
        }
        // Checked after every join, so all eight getValue calls have finished.
        assertEquals(1, runs.get());
        assertTrue(lazy.isInitialized());
        for (Object value : seen) {
            assertSame(seen[0], value);
        }
    }
}
