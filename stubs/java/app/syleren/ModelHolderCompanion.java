// Stand-in: library internal role of ModelHolder that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** The (empty) companion object of ModelHolder. */
public final class ModelHolderCompanion {}
