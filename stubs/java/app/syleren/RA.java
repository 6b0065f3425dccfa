// Stand-in: library internal role of ScheduledTask that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** The task that ScheduledTask hands on. */
public interface RA {}
