package app.syleren;

/*
 * Stand-in: CameraX (the ZSL ring buffer of captured images) internal role of CaptureSession that
 * nothing in the app builds or calls; here so that class compiles.
 */

import java.util.ArrayDeque;

public final class BoundedQueue {
    public Object lock;
    public int capacity;
    public ArrayDeque items;
    public QueueListener listener;
}
