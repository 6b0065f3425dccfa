package app.syleren;

/*
 * Stand-in: library-internal enum (the kinds of which SupportedTypes keeps five) that nothing in the
 * app builds or calls; here so that SupportedTypes compiles.
 */
public enum TypeKind {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH
}
