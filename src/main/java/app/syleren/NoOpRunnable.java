/*
 * Runnable whose run does nothing; share INSTANCE instead of allocating new ones.
 */
package app.syleren;

public final class NoOpRunnable implements Runnable {

    public final static NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        // Do nothing!
    }
}
