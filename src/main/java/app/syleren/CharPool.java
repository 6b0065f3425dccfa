/*
 * A bounded store for returned char buffers, with release adding at the tail and keeping available
 * in step with the deque.
 */
package app.syleren;

import java.util.ArrayDeque;

/**
 * Char buffers kept for reuse by JsonStringBuilder, so that encoding many models doesn't allocate a
 * new buffer each time. available counts the chars held; callers lock the pool.
 */
public final class CharPool {
    /** The most chars the pool keeps; a buffer that would go over is dropped. */
    public static final int MAX_CHARS = 2 * 1024 * 1024;

    public final ArrayDeque<char[]> items = new ArrayDeque<>();
    public int available;

    /** Takes the buffer back, unless the pool is full. */
    public synchronized void release(char[] buffer) {
        // The check is strict: with 2,097,000 chars held, a buffer of 152 would reach exactly
        // 2,097,152 and is not kept.
        if (available + buffer.length < MAX_CHARS) {
            available += buffer.length;
            items.addLast(buffer);
        }
    }
}
