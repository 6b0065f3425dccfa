/*
 * Holds only a shared static Companion, created once at class load.
 */
package app.syleren;

public abstract class UnsignedTypes {
    public static final UnsignedTypesCompanion Companion = new UnsignedTypesCompanion();
}
