// Stand-in: library internal role of ConfigDefaults that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** The (empty) companion object of ConfigDefaults. */
public final class ConfigDefaultsCompanion {}
