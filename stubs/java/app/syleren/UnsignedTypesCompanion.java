// Stand-in: library internal role of UnsignedTypes that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** The (empty) companion object of UnsignedTypes. */
public final class UnsignedTypesCompanion {}
