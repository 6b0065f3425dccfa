// Stand-in: library internal role of ScheduledTask that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** A task due at a time (kotlinx.coroutines' delayed task role). */
public abstract class DelayedTask implements Runnable {
    public final long time;

    public DelayedTask(long time) {
        this.time = time;
    }
}
