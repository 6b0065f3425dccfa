package app.syleren;

/*
 * Stand-in: Room (InvalidationTracker.Observer) internal role of TaskRunnable that nothing in the app
 * builds or calls; here so that class compiles.
 */
public abstract class ObserverKey {
}
