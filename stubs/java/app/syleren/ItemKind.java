package app.syleren;

/*
 * Stand-in: library-internal enum (sf.ItemKind, whose switch map TypeSwitchMap holds) that nothing
 * in the app builds or calls; here so that TypeSwitchMap compiles. TypeSwitchMap maps ordinal 4, so
 * it has at least five constants.
 */
public enum ItemKind {
    FIRST, SECOND, THIRD, FOURTH, FIFTH
}
