package app.syleren;

/*
 * Stand-in: library-internal role (the key path that MessageVisitor.visitList names) that nothing
 * in the app builds or calls; here so that MessageVisitor compiles.
 */
public class KeyPath {
}
