// Stand-in: library internal role of SyleRenConstants that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** The (empty) companion object of SyleRenConstants. */
public final class SyleRenConstantsCompanion {}
