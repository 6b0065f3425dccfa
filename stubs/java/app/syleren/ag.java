// Stand-in: library internal role of ScheduledTask that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** What ScheduledTask hands its task to when it runs. */
public interface ag {
    void j(RA task);
}
