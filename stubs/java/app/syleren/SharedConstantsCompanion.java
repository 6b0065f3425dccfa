// Stand-in: library internal role of SharedConstants that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** The (empty) companion object of SharedConstants. */
public final class SharedConstantsCompanion {}
