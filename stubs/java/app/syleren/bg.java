// Stand-in: library internal role of ScheduledTask that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** The continuation that ScheduledTask is built with; it takes the task. */
public interface bg extends ag {}
