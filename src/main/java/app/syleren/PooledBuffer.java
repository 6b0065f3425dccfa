/*
 * Holds head, tail and count for a chain of Node objects; obtain reuses an instance from the
 * static pool and creates one only when acquire returns null.
 */
package app.syleren;

public final class PooledBuffer {

    public static final ObjectPool pool = new ObjectPool(20, 1);

    public Node head;
    public int count;
    public Node tail;

    public static PooledBuffer obtain() {
        PooledBuffer buffer = (PooledBuffer) pool.acquire();
        if (buffer == null) {
            buffer = new PooledBuffer();
        }
        return buffer;
    }
}
