package app.syleren;

/*
 * Stand-in: CameraX camera2 session-update tracker role (StorageOperation's waitForSessionUpdateId
 * payload: the waiters it runs on each capture result) that nothing in the app builds or calls; here so that StorageOperation compiles.
 */
public class SessionTracker {
    public final java.util.List waiters = new java.util.ArrayList();

    public void enqueue(SessionUpdateWaiter waiter) {
        waiters.add(waiter);
    }
}
